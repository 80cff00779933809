/*
 * Builds the price-list text shown for a purchase. Each premium feature becomes one line with its
 * title and description joined by a colon separator, and the lines are joined by newline
 * separators. That block is joined by joinWithDoubleNewLine to the one-time-payment label, which
 * joinWithDash pairs with the price. The app component of the context supplies the TextFormatter
 * used for all joining.
 */
package com.vanniktech.feature.billing;

import android.content.Context;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import common.Separator;
import app.common.TextFormatter;
import app.action.PremiumFeature;

import com.vanniktech.meditationtimer.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class PriceFormatter {
    public static final String formatPriceList(List<PremiumFeature> list, Context context, PurchaseInteractor.PurchaseOutcome purchaseOutcome) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(purchaseOutcome, "purchasePrice");
        TextFormatter formatter = MeditationTimerSoundKt.getAppComponent(context).textFormatter;
        Iterable<PremiumFeature> iterable = (Iterable<PremiumFeature>) list;
        // Presizes to the feature count, or to 10 if the iterable were not a Collection.
        ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (final PremiumFeature premiumFeature : iterable) {
            // listOfNotNull keeps only non-null strings, so each line holds the title first and
            // the description second.
            final List parts = CollectionsKt.listOfNotNull(new String[] {context.getString(premiumFeature.title), context.getString(premiumFeature.description)});
            lines.add(TextFormatter.joinParts(formatter, Separator.COLON, CollectionsKt.toList(parts)));
        }
        // For two features the text is the two feature lines, then the payment label dashed to
        // purchaseOutcome.price.
        return formatter.joinWithDoubleNewLine(TextFormatter.joinParts(formatter, Separator.NEW_LINE, lines), formatter.joinWithDash(context.getString(R.string.one_time_payment), purchaseOutcome.price));
    }
}
