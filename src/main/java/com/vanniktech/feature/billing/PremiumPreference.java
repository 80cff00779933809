package com.vanniktech.feature.billing;

import android.content.Context;
import android.util.AttributeSet;

import handlers.PurchasePremiumFeatureClickListener;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.action.PremiumFeature;

import com.vanniktech.feature.preferences.VanniktechPreference;

import ib.s_2;

import java.util.List;

import app.collections.j_2;

public final class PremiumPreference extends VanniktechPreference {
    public List<PremiumFeature> premiumFeatures;

    public PremiumPreference(Context context) {
        this(context, null, 2, null);
    }

    public PremiumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        premiumFeatures = s_2.w;
        O("preferencePremium");
        O = false;
        Q("");
    }

    /**
     * Default-argument constructor. When bit 2 of mask is set, attrs is replaced by null. marker
     * is never read.
     */
    public PremiumPreference(Context context, AttributeSet attrs, int mask, vb.f_2 marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final void v() {
        super.v();
        Context context = this.w;
        j_2.d(context, "getContext(...)");
        HostActivity activity = ContextExtensionsKt.findActivity(context);
        PurchaseInteractor interactor = BillingFactory.createPremiumBilling(activity, disposables);
        // The click listener is rebuilt on every call, using the activity found from this
        // preference's context. Billing subscriptions are added to disposables.
        B = new PurchasePremiumFeatureClickListener(this, interactor, activity);
    }
}
