package app.action;

import android.content.Context;

import app.actions.ActivityHelpersKt;
import app.actions.ContextExtensionsKt;
import app.actions.EmptyCallback;
import app.actions.HostActivity;
import app.collections.Intrinsics;
import app.common.BarStyleFactory;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.billing.PriceFormatter;
import com.vanniktech.feature.billing.PurchaseInteractor;
import functions.Callback;
import functions.Mapper;
import lang.Unit;
import logging.ErrorLogger;

import java.util.List;

/**
 * Kind 0 takes price results and asks the user to confirm the purchase. Other kinds handle a
 * failed purchase of one PremiumFeature.
 */
public final class PurchaseResultLambda implements Mapper {
  public final int kind;
  public final HostActivity activity;

  public final Object preference;

  public final Object interactor;

  public PurchaseResultLambda(HostActivity activity, Object preference, Object interactor, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.preference = preference;
    this.interactor = interactor;
  }

  @Override public final Object invoke(Object p0) {
int kind = this.kind;HostActivity activity = this.activity;switch (kind) {
      case 0: {
        PremiumPreference premiumPreference = (PremiumPreference) this.preference;
        PurchaseInteractor purchaseInteractor = (PurchaseInteractor) this.interactor;
        PurchaseInteractor.PurchaseOutcome outcome = (PurchaseInteractor.PurchaseOutcome) p0;
        Intrinsics.e(activity, "$activity");
        Intrinsics.e(premiumPreference, "this$0");
        Intrinsics.e(purchaseInteractor, "$purchaseInteractor");
        // The dialog title is the preference's title. The message lists the features with prices
        // from the outcome.
        String title = premiumPreference.D.toString();
        List<PremiumFeature> features = premiumPreference.features;
        Context context = premiumPreference.w;
        Intrinsics.d(context, "getContext(...)");
        Intrinsics.b(outcome);
        String message = PriceFormatter.format(features, context, outcome);
        String yes = activity.getString(com.vanniktech.meditationtimer.R.string.yes);
        Intrinsics.d(yes, "getString(...)");
        String no = activity.getString(com.vanniktech.meditationtimer.R.string.no);
        Intrinsics.d(no, "getString(...)");
        // Yes starts the purchase through PremiumPurchaseAction. No does nothing.
        ActivityHelpersKt.showConfirmDialog(activity, title, message, yes, no,
            new PremiumPurchaseAction(premiumPreference, purchaseInteractor, activity), new EmptyCallback());
        return Unit.a;
      }
      default: {
        PremiumFeature premiumFeature = (PremiumFeature) this.preference;
        Callback onNotPurchased = (Callback) this.interactor;
        Throwable error = (Throwable) p0;
        Intrinsics.e(activity, "$this_showDialog");
        Intrinsics.e(premiumFeature, "$premiumFeature");
        Intrinsics.e(onNotPurchased, "$onNotPurchased");
        // The user sees a retry error and the failure is logged with the sku. onNotPurchased runs
        // last, on every failure.
        ContextExtensionsKt.showError(activity, com.vanniktech.meditationtimer.R.string.error_retry);
        ErrorLogger logger = BarStyleFactory.from(activity).errorLogger();
        String message = "Failed to buy " + premiumFeature.sku;
        Intrinsics.b(error);
        logger.log("InAppPurchase", message, error);
        onNotPurchased.invoke();
        return Unit.a;
      }
    }
  }
}
