/*
 * Click handler for the remove-ads preference. Each click calls BillingSubscriber.createDisposable
 * with the captured interactor, the activity and a billing-result callback that does nothing. The
 * CompositeDisposable it returns is added to the preference's own disposables, so that work lives
 * as long as the preference's container.
 */
package app.action;

import androidx.preference.Preference;
import app.actions.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import com.vanniktech.feature.billing.BillingSubscriber;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.billing.RemoveAdsPreference;
import com.vanniktech.feature.preferences.VanniktechPreference;

public final class RemoveAdsClickListener implements Preference.OnPreferenceClickListener {
	public final /* synthetic */ RemoveAdsPreference preference;
	public final /* synthetic */ PurchaseInteractor purchaseInteractor;
	public final /* synthetic */ HostActivity activity;

	/**
	 * The parameter names differ from the fields: cookie is the preference, cutter the interactor
	 * and z the activity.
	 */
	public /* synthetic */ RemoveAdsClickListener(RemoveAdsPreference cookie, PurchaseInteractor cutter, HostActivity z) {
		this.preference = cookie;
		this.purchaseInteractor = cutter;
		this.activity = z;
	}

	@Override // androidx.preference.Preference.OnPreferenceClickListener
	public final boolean onPreferenceClick(Preference preference) {
		VanniktechPreference removeAdsPreference = this.preference;
		Intrinsics.checkNotNullParameter(removeAdsPreference, "this$0");
		PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
		Intrinsics.checkNotNullParameter(purchaseInteractor, "$purchaseInteractor");
		HostActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "$activity");
		// ConstantLambda(0) only null-checks the BillingResult it receives, so the outcome is not
		// acted on here.
		CompositeDisposable disposable = BillingSubscriber.createDisposable(purchaseInteractor, activity, new ConstantLambda(0));
		// Each click adds another CompositeDisposable, and nothing here removes one. They build up
		// until the preference clears or disposes its container.
		DisposableKt.plusAssign(removeAdsPreference.disposables, disposable);
		// Returning true marks the click as handled.
		return true;
	}
}
