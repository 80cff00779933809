/*
 * Turns a billing result into user feedback and one of two follow-up callbacks. A purchase shows a
 * success toast and runs the purchased callback. An unsupported-billing result shows a notice and
 * runs the not-purchased callback, as does a cancellation. Result values outside these three cases
 * run neither callback.
 */
package app.action;

import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BillingResultHandler implements Function1 {
    public final HostActivity activity;
    public final Function0 onNotPurchased;
    public final Function0 onPurchased;

    public BillingResultHandler(HostActivity activity, Function0 onNotPurchased, Function0 onPurchased) {
        this.activity = activity;
        this.onNotPurchased = onNotPurchased;
        this.onPurchased = onPurchased;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseInteractor.BillingResult billingResult = (PurchaseInteractor.BillingResult) o;
        // A null result is treated like a cancellation: no toast, only the not-purchased callback
        // runs.
        if (billingResult == null) {
            onNotPurchased.invoke();
        } else {
            switch (billingResult) {
                case PURCHASED:
                    ContextExtensionsKt.showShortToast(activity, com.vanniktech.meditationtimer.R.string.premium_success);
                    onPurchased.invoke();
                    break;
                case BILLING_NOT_SUPPORTED:
                    ContextExtensionsKt.showShortToast(activity, com.vanniktech.meditationtimer.R.string.billing_not_supported);
                    onNotPurchased.invoke();
                    break;
                case USER_CANCELED:
                    onNotPurchased.invoke();
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
