package com.vanniktech.feature.billing;

import app.action.RemoveAdsClickListener;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.meditationtimer.R;

import app.collections.j_2;

public final class RemoveAdsPreference extends VanniktechPreference {
    public RemoveAdsPreference(Context context) {
        this(context, null, 2, null);
    }

    public RemoveAdsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        O("preferenceRemoveAds");
        O = false;
        Q(context.getString(R.string.ads_remove));
    }

    /**
     * Default-argument constructor. When bit 2 of mask is set, attrs is replaced by null. marker
     * is never read.
     */
    public RemoveAdsPreference(Context context, AttributeSet attrs, int mask, vb.f_2 marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final void v() {
        super.v();
        Context context = this.w;
        j_2.d(context, "getContext(...)");
        HostActivity activity = ContextExtensionsKt.findActivity(context);
        na.b_2 compositeDisposable = disposables;
        j_2.e(compositeDisposable, "compositeDisposable");
        // Billing checks the remove_ads_in_app sku with premium as the fallback sku. Its
        // connection is added to this preference's disposables.
        PurchaseInteractor interactor = BillingFactory.createBillingManager(activity, "remove_ads_in_app", "premium", compositeDisposable);
        B = new RemoveAdsClickListener(this, interactor, activity);
    }
}
