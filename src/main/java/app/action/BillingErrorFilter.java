package app.action;

import checks.Checks;
import errors.ErrorFilter;
import purchases.BillingException;
import text.Strings;

/**
 * Holds no state, so the single INSTANCE is shared.
 */
public final class BillingErrorFilter implements ErrorFilter {
    public static final BillingErrorFilter INSTANCE = new BillingErrorFilter();

    /** Returns false for the listed billing errors and true for everything else. */
    @Override
    public final boolean shouldRetry(Throwable th) {
        Checks.checkParameter(th, "throwable");
        // Any throwable that is not a BillingException returns true.
        if (th instanceof BillingException) {
            BillingException exception = (BillingException) th;
            // Code 3 matches on the code alone. Codes -1, 2, 12 and 6 match only with the exact
            // debug messages listed, and 12 and 6 also match a blank message.
            if (exception.code == 3
                    || (exception.code == -1 && Checks.areEqual(exception.debugMessage, "Service connection is disconnected."))
                    || (exception.code == 2 && Checks.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == 2 && Checks.areEqual(exception.debugMessage, "Timeout communicating with service."))
                    || (exception.code == 12 && Checks.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == 12 && Strings.isBlank(exception.debugMessage))
                    || (exception.code == 6 && Checks.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == 6 && Checks.areEqual(exception.debugMessage, "Billing Unavailable"))
                    || (exception.code == 6 && Checks.areEqual(exception.debugMessage, "Server error, please try again."))
                    || (exception.code == 6 && Strings.isBlank(exception.debugMessage))) {
                return false;
            }
        }
        return true;
    }
}
