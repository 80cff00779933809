/*
 * Serves as the error fallback for a price lookup. It logs the failure together with the SKU and
 * returns a Single of an empty PurchaseOutcome, so the price stream ends with no price instead of
 * an error.
 */
package app.action;

import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class PriceErrorHandler implements Function1 {
    public final BillingState owner;

    public PriceErrorHandler(BillingState billingState) {
        this.owner = billingState;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        BillingState billingState = this.owner;
        Intrinsics.checkNotNullParameter(billingState, "this$0");
        Intrinsics.checkNotNullParameter(th, "it");
        // String.valueOf turns a null message into "null", so the log line can always be built.
        String valueOf = String.valueOf(th.getMessage());
        MeditationTimerSoundKt.getAppComponent(billingState.application).errorLogger.error("InAppPurchase", "Error getting price for \"" + billingState.sku + "\" -> " + valueOf, th);
        // Both outcome fields are null, so consumers of this outcome must handle a missing price.
        return Single.just(new PurchaseInteractor.PurchaseOutcome(null, null));
    }
}
