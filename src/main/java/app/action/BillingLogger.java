package app.action;

import checks.Checks;
import errors.ErrorLogger;
import purchases.BillingLog;

/**
 * Sends billing library messages to the error logger at info level under one fixed tag.
 */
public final class BillingLogger implements BillingLog {
    public final ErrorLogger logger;

    public BillingLogger(ErrorLogger errorLogger) {
        Checks.checkParameter(errorLogger, "logger");
        this.logger = errorLogger;
    }

    @Override
    public final void log(String str) {
        Checks.checkParameter(str, "message");
        this.logger.info("GooglePlayBillingV6", str);
    }
}
