/*
 * Provides two callbacks for the premium purchase flow, chosen by kind. Kind 0 takes the loaded
 * PurchaseOutcome and opens a yes/no dialog listing the premium features with their prices. Any
 * other kind handles a failed purchase of one PremiumFeature. The preference and interactor fields
 * hold different types per kind.
 */
package app.action;

import android.content.Context;

import app.actions.ActivityHelpersKt;
import app.actions.ContextExtensionsKt;
import app.actions.EmptyCallback;
import app.actions.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.billing.PriceFormatter;
import com.vanniktech.feature.billing.PurchaseInteractor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logging.ErrorLogger;

import java.util.List;

public final class PurchaseResultLambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(premiumPreference, "this$0");
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$purchaseInteractor");
        String title = premiumPreference.getTitle().toString();
        List<PremiumFeature> features = premiumPreference.premiumFeatures;
        Context context = premiumPreference.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The outcome must be non-null; a null value throws here instead of inside the price
        // formatter.
        Intrinsics.checkNotNull(outcome);
        String message = PriceFormatter.formatPriceList(features, context, outcome);
        String yes = activity.getString(com.vanniktech.meditationtimer.R.string.yes);
        Intrinsics.checkNotNullExpressionValue(yes, "getString(...)");
        String no = activity.getString(com.vanniktech.meditationtimer.R.string.no);
        Intrinsics.checkNotNullExpressionValue(no, "getString(...)");
        // Choosing yes runs PremiumPurchaseAction with the preference, interactor and activity,
        // while choosing no runs an empty callback, so dismissing does nothing further.
        ActivityHelpersKt.showConfirmDialog(activity, title, message, yes, no,
            new PremiumPurchaseAction(premiumPreference, purchaseInteractor, activity), new EmptyCallback());
        return Unit.INSTANCE;
      }
      default: {
        PremiumFeature premiumFeature = (PremiumFeature) this.preference;
        // In this branch interactor carries the callback to run when the purchase does not go
        // through.
        Function0 onNotPurchased = (Function0) this.interactor;
        Throwable error = (Throwable) p0;
        Intrinsics.checkNotNullParameter(activity, "$this_showDialog");
        Intrinsics.checkNotNullParameter(premiumFeature, "$premiumFeature");
        Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
        // The user sees a retry error first. The failure is then logged under the InAppPurchase
        // tag as "Failed to buy <sku>", and onNotPurchased runs last so the caller learns the
        // purchase did not complete.
        ContextExtensionsKt.showError(activity, com.vanniktech.meditationtimer.R.string.error_retry);
        ErrorLogger logger = MeditationTimerSoundKt.getAppComponent(activity).errorLogger;
        String message = "Failed to buy " + premiumFeature.sku;
        Intrinsics.checkNotNull(error);
        logger.error("InAppPurchase", message, error);
        onNotPurchased.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
