/*
 * Forwards billing library log messages to the app's error logger as info entries under one fixed
 * tag.
 */
package app.action;

import kotlin.jvm.internal.Intrinsics;
import app.logging.ErrorLogger;
import purchases.BillingLog;

public final class BillingLogger implements BillingLog {
    public final ErrorLogger logger;

    public BillingLogger(ErrorLogger errorLogger) {
        Intrinsics.checkNotNullParameter(errorLogger, "logger");
        this.logger = errorLogger;
    }

    @Override
    public final void log(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Every message is logged at info level, never as an error.
        this.logger.info("GooglePlayBillingV6", str);
    }
}
