package app.action;

import android.app.Application;

import app.binding.ListScreenBinding;
import app.collections.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vanniktech.feature.billing.BillingRepository;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;
import functions.Callback;
import purchases.PurchaseStore;

/**
 * Two uses. Kind 0 builds a BillingState from a BillingRepository. Other kinds return the bottom
 * sheet behaviour of the calendar screen.
 */
public final class BillingStateFactory implements Callback {
  public final int kind;
  public final Object captured;

  public BillingStateFactory(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override public final Object invoke() {
int kind = this.kind;Object captured = this.captured;switch (kind) {
      case 0: {
        BillingRepository repository = (BillingRepository) captured;
        Intrinsics.e(repository, "this$0");
        String primarySku = repository.primarySku;
        String secondarySku = repository.secondarySku;
        Application application = repository.application;
        PurchaseStore purchaseStore = repository.purchaseStore;
        // Builds a new BillingState on every call, carrying the repository's skus. secondarySku
        // may be null.
        return new BillingState(application, purchaseStore, primarySku, secondarySku);
      }
      default: {
        MeditationTimerCalendarActivity activity = (MeditationTimerCalendarActivity) captured;
        int marker = MeditationTimerCalendarActivity.CLASS_INIT;
        Intrinsics.e(activity, "this$0");
        ListScreenBinding binding = activity.binding;
        // binding is set after construction. Calling this before then fails with the "binding"
        // error.
        if (binding == null) {
          Intrinsics.k("binding");
          throw null;
        }
        return BottomSheetBehavior.B(binding.bottomSheet);
      }
    }
  }
}
