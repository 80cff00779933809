package com.vanniktech.feature.billing;

import android.content.Context;

import app.common.BarStyleFactory;
import common.Separator;
import app.common.TextFormatter;
import app.action.PremiumFeature;

import com.vanniktech.meditationtimer.R;

import ib.k_2;
import ib.l_2;
import ib.q_2;

import java.util.ArrayList;
import java.util.List;

import app.collections.j_2;

public final class PriceFormatter {
    /**
     * Each feature becomes a line of title and description joined by a colon, and the lines are
     * joined by newlines. A blank line then separates the list from the one-time payment label and
     * price, which are joined by a dash.
     */
    public static final String formatPriceList(List<PremiumFeature> list, Context context, PurchaseInteractor.PurchaseOutcome purchaseOutcome) {
        j_2.e(list, "<this>");
        j_2.e(purchaseOutcome, "purchasePrice");
        TextFormatter formatter = BarStyleFactory.textFormatter(context);
        Iterable<PremiumFeature> iterable = (Iterable<PremiumFeature>) list;
        ArrayList lines = new ArrayList<>(l_2.G(iterable, 10));

        for (final PremiumFeature premiumFeature : iterable) {
            final List parts = k_2.o(new String[] {context.getString(premiumFeature.title), context.getString(premiumFeature.description)});
            lines.add(TextFormatter.joinParts(formatter, Separator.COLON, q_2.b0(parts)));
        }
        return formatter.joinWithDoubleNewLine(TextFormatter.joinParts(formatter, Separator.NEW_LINE, lines), formatter.joinWithDash(context.getString(R.string.one_time_payment), purchaseOutcome.price));
    }
}
