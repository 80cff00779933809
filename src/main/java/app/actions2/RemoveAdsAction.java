/*
 * Supplies the purchase interactor for the remove-ads product. invoke creates a billing manager
 * through BillingFactory with the main activity, the "remove_ads_in_app" and "premium"
 * identifiers, and the activity's CompositeDisposable.
 */
package app.actions2;

import app.actions.HostActivity;

import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsAction implements Function0<PurchaseInteractor> {
  public final MeditationTimerMainActivity activity;

  public RemoveAdsAction(MeditationTimerMainActivity meditationTimerMainActivity) {
    activity = meditationTimerMainActivity;
  }

  @Override public final PurchaseInteractor invoke() {
    // The main activity is read through its HostActivity type, which is where compositeDisposable
    // is declared.
    HostActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    CompositeDisposable compositeDisposable = this$0.compositeDisposable;
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    return BillingFactory.createBillingManager(this$0, "remove_ads_in_app", "premium", compositeDisposable);
  }

}
