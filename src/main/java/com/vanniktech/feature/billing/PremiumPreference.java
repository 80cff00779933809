/*
 * A settings row that offers the premium purchase. It starts untitled, unpersisted and keyed
 * preferencePremium, and setCapabilities later fills in its title, summary and feature list from a
 * Premium. When attached, it builds a premium billing interactor for the host activity, with the
 * connection teardown going into the inherited disposables container. It then sends clicks to a
 * listener holding this row, the interactor and the activity.
 */
package com.vanniktech.feature.billing;

import android.content.Context;
import android.util.AttributeSet;

import handlers.PurchasePremiumFeatureClickListener;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.action.Premium;
import app.action.PremiumFeature;

import com.vanniktech.feature.preferences.VanniktechPreference;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPreference extends VanniktechPreference {
    /**
     * Empty until setCapabilities replaces it; the Premium's own list object is stored, not a
     * copy.
     */
    public List<PremiumFeature> premiumFeatures;

    public PremiumPreference(Context context) {
        // Kotlin default-argument bridge: mask 2 marks attrs as omitted, so this path ends with
        // null attrs.
        this(context, null, 2, null);
    }

    public PremiumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        premiumFeatures = CollectionsKt.emptyList();
        setKey("preferencePremium");
        // The row keeps no stored value and only reacts to clicks.
        setPersistent(false);
        // Blank until setCapabilities supplies the real title.
        setTitle("");
    }

    public PremiumPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // With bit 2 of mask set, null replaces whatever attrs was passed.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Shows the premium offer on the row: its title, its description as summary, and keeps the
     * features it unlocks for the price list of the purchase dialog.
     */
    public final void setCapabilities(Premium premium) {
        Intrinsics.checkNotNullParameter(premium, "premium");
        setTitle(getContext().getString(premium.title));
        setSummary(getContext().getString(premium.description));
        premiumFeatures = premium.features;
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        HostActivity activity = ContextExtensionsKt.findActivity(context);
        // Each attach creates a new interactor and adds another connection teardown to
        // disposables.
        PurchaseInteractor interactor = BillingFactory.createPremiumBilling(activity, disposables);
        setOnPreferenceClickListener(new PurchasePremiumFeatureClickListener(this, interactor, activity));
    }
}
