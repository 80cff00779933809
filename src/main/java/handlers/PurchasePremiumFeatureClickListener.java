package handlers;

import androidx.preference.Preference;

import app.action.PurchaseDialogLambda;
import app.actions.HostActivity;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.billing.PurchaseInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;

/**
 * Click on the premium row: whether premium is owned decides, on the main thread, between the
 * "already premium" message and the offer dialog (PurchaseDialogLambda kind 0). The check is
 * disposed with the preference.
 */
public final class PurchasePremiumFeatureClickListener implements Preference.OnPreferenceClickListener {
    public final PremiumPreference preference;
    public final PurchaseInteractor purchaseInteractor;
    public final HostActivity activity;

    public PurchasePremiumFeatureClickListener(PremiumPreference preference, PurchaseInteractor purchaseInteractor, HostActivity activity) {
        this.preference = preference;
        this.purchaseInteractor = purchaseInteractor;
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference clicked) {
        PurchaseDialogLambda onPurchased = new PurchaseDialogLambda(activity, preference, purchaseInteractor, 0);
        DisposableKt.plusAssign(preference.disposables, purchaseInteractor.isPurchased().observeOn(AndroidSchedulers.mainThread()).subscribe(onPurchased::invoke));
        return true;
    }
}
