package app.action;

import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import functions.Callback;
import functions.Mapper;
import stdlib.Unit;

/**
 * Turns a billing result into user feedback. SUCCESS runs onPurchased, while the other handled
 * results run onNotPurchased. Only SUCCESS and BILLING_NOT_SUPPORTED show a toast.
 */
public final class BillingResultHandler implements Mapper {
    public final HostActivity activity;
    public final Callback onNotPurchased;
    public final Callback onPurchased;

    public BillingResultHandler(HostActivity activity, Callback onNotPurchased, Callback onPurchased) {
        this.activity = activity;
        this.onNotPurchased = onNotPurchased;
        this.onPurchased = onPurchased;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseInteractor.BillingResult billingResult = (PurchaseInteractor.BillingResult) o;
        // A null result counts as not purchased and shows no toast.
        if (billingResult == null) {
            onNotPurchased.invoke();
        } else {
            // Any constant not listed here runs neither callback.
            switch (billingResult) {
                case SUCCESS:
                    ContextExtensionsKt.showShortToast(activity, com.vanniktech.meditationtimer.R.string.premium_success);
                    onPurchased.invoke();
                    break;
                case BILLING_NOT_SUPPORTED:
                    ContextExtensionsKt.showShortToast(activity, com.vanniktech.meditationtimer.R.string.billing_not_supported);
                    onNotPurchased.invoke();
                    break;
                case USER_CANCELLED:
                    onNotPurchased.invoke();
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
