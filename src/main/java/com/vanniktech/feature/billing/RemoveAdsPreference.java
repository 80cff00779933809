/*
 * A settings row offering to remove ads. It is keyed preferenceRemoveAds, not persisted and titled
 * from a string resource, and setCapabilities gives it a summary. On attach, it creates a billing
 * interactor for remove_ads_in_app with premium as fallback and registers the connection teardown
 * in the inherited disposables. It then sends clicks to a listener holding this row, the
 * interactor and the activity.
 */
package com.vanniktech.feature.billing;

import app.action.PremiumFeature;
import app.action.RemoveAdsClickListener;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.meditationtimer.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsPreference extends VanniktechPreference {
    public RemoveAdsPreference(Context context) {
        // Kotlin default-argument bridge: mask 2 marks attrs as omitted, so this path ends with
        // null attrs.
        this(context, null, 2, null);
    }

    public RemoveAdsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKey("preferenceRemoveAds");
        // The row keeps no stored value and only reacts to clicks.
        setPersistent(false);
        setTitle(context.getString(R.string.ads_remove));
    }

    public RemoveAdsPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // With bit 2 of mask set, null replaces whatever attrs was passed.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Shows what removing the ads offers as the row's summary.
     */
    public final void setCapabilities(PremiumFeature premiumFeature) {
        Intrinsics.checkNotNullParameter(premiumFeature, "premiumFeature");
        setSummary(getContext().getString(premiumFeature.description));
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        HostActivity activity = ContextExtensionsKt.findActivity(context);
        CompositeDisposable compositeDisposable = disposables;
        // A null inherited container fails here with NullPointerException before any interactor is
        // built.
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // With premium as fallback, a premium purchase also counts as owning this item in the fake
        // repository's isPurchased; each attach adds another teardown to disposables.
        PurchaseInteractor interactor = BillingFactory.createBillingManager(activity, "remove_ads_in_app", "premium", compositeDisposable);
        setOnPreferenceClickListener(new RemoveAdsClickListener(this, interactor, activity));
    }
}
