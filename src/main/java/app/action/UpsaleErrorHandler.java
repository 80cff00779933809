/*
 * Error callback for an upsell: shows the user a retry error and logs the throwable under the
 * Upsale tag, with the offerPremium flag in the message.
 */
package app.action;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import kotlin.jvm.functions.Function1;
import app.logging.ErrorLogger;
import kotlin.Unit;

public final class UpsaleErrorHandler implements Function1 {
    public final HostActivity activity;
    public final boolean offerPremium;

    public UpsaleErrorHandler(HostActivity activity, boolean offerPremium) {
        this.activity = activity;
        this.offerPremium = offerPremium;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        ContextExtensionsKt.error(activity, com.vanniktech.meditationtimer.R.string.error_retry);
        ErrorLogger logger = MeditationTimerSoundKt.getAppComponent(activity).errorLogger;
        // For example, a true flag gives "Failed to upsale offerPremium=true".
        String message = "Failed to upsale offerPremium=" + offerPremium;
        logger.error("Upsale", message, error);
        return Unit.INSTANCE;
    }
}
