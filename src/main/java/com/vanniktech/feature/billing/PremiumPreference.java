package com.vanniktech.feature.billing;

import android.content.Context;
import android.util.AttributeSet;

import handlers.PurchasePremiumFeatureClickListener;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.action.PremiumFeature;

import com.vanniktech.feature.preferences.VanniktechPreference;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPreference extends VanniktechPreference {
    public List<PremiumFeature> premiumFeatures;

    public PremiumPreference(Context context) {
        this(context, null, 2, null);
    }

    public PremiumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        premiumFeatures = CollectionsKt.emptyList();
        setKey("preferencePremium");
        setPersistent(false);
        setTitle("");
    }

    /**
     * Default-argument constructor. When bit 2 of mask is set, attrs is replaced by null. marker
     * is never read.
     */
    public PremiumPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        HostActivity activity = ContextExtensionsKt.findActivity(context);
        PurchaseInteractor interactor = BillingFactory.createPremiumBilling(activity, disposables);
        // The click listener is rebuilt on every call, using the activity found from this
        // preference's context. Billing subscriptions are added to disposables.
        setOnPreferenceClickListener(new PurchasePremiumFeatureClickListener(this, interactor, activity));
    }
}
