/*
 * Turns a failed purchase query into a Single that emits false, taking the application and the sku
 * from the shared BillingState; only kind 0 has a body.
 */
package app.action;

import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

/**
 * kind 0: when querying the owned purchases fails, logs the failure and goes on with "not
 * purchased".
 */
public final class FallbackMapper implements Function1 {
    public final int kind;
    public final BillingState state;

    public FallbackMapper(int kind, BillingState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // Any other kind has no body here, so a mapper built with another kind fails on its first
        // use.
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        Throwable throwable = (Throwable) value;
        MeditationTimerSoundKt.getAppComponent(state.application).errorLogger.error("InAppPurchase", "Failed to query the purchases of \"" + state.sku + "\" -> " + throwable.getMessage(), throwable);
        return Single.just(Boolean.FALSE);
    }
}
