package handlers;

import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import io.reactivex.rxjava3.functions.Function;

/**
 * R8-merged function of the billing repository. kind 2: the fallback of isPurchased when the
 * check fails; the failure is logged and the sku counts as not purchased.
 */
public final class BillingFallbackFunction implements Function {
    public final int kind;
    public final BillingState state;

    public BillingFallbackFunction(int kind, BillingState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        Throwable throwable = (Throwable) value;
        MeditationTimerSoundKt.getAppComponent(state.application).errorLogger.error("InAppPurchase", "Failed to check whether \"" + state.sku + "\" is purchased", throwable);
        return Boolean.FALSE;
    }
}
