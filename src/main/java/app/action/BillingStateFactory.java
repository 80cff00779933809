/*
 * Supplies one of two lazily built objects through a no-argument Kotlin function, with kind
 * choosing the branch and captured holding the object that branch reads. Kind 0 builds a
 * BillingState from a BillingRepository's application, billing, SKU and fallback SKU. Any other
 * kind returns the bottom sheet behavior of a calendar activity's list screen.
 */
package app.action;

import android.app.Application;

import app.binding.ListScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vanniktech.feature.billing.BillingRepository;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;
import kotlin.jvm.functions.Function0;
import core.Billing;

public final class BillingStateFactory implements Function0 {
  public final int kind;
  public final Object captured;

  public BillingStateFactory(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override public final Object invoke() {
// Only kind 0 is a distinct case; every other value falls to the default branch, so captured must
// be a MeditationTimerCalendarActivity there or the cast fails.
int kind = this.kind;Object captured = this.captured;switch (kind) {
      case 0: {
        BillingRepository repository = (BillingRepository) captured;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        String primarySku = repository.sku;
        String secondarySku = repository.fallbackSku;
        Application application = repository.application;
        Billing purchaseStore = repository.billing;
        return new BillingState(application, purchaseStore, primarySku, secondarySku);
      }
      default: {
        MeditationTimerCalendarActivity activity = (MeditationTimerCalendarActivity) captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ListScreenBinding binding = activity.binding;
        // binding is unset until the activity has created its view, and reading it earlier throws
        // UninitializedPropertyAccessException; the throw null after that call is never reached.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return BottomSheetBehavior.from(binding.bottomSheet);
      }
    }
  }
}
