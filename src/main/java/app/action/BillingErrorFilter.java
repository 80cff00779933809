package app.action;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Predicate;
import purchases.BillingException;
import kotlin.text.StringsKt;

/**
 * Holds no state, so the single INSTANCE is shared.
 */
public final class BillingErrorFilter implements Predicate<Throwable> {
    public static final BillingErrorFilter INSTANCE = new BillingErrorFilter();

    /** Returns false for the listed billing errors and true for everything else. */
    @Override
    public final boolean test(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Any throwable that is not a BillingException returns true.
        if (th instanceof BillingException) {
            BillingException exception = (BillingException) th;
            // Code 3 matches on the code alone. Codes -1, 2, 12 and 6 match only with the exact
            // debug messages listed, and 12 and 6 also match a blank message.
            if (exception.code == 3
                    || (exception.code == -1 && Intrinsics.areEqual(exception.debugMessage, "Service connection is disconnected."))
                    || (exception.code == 2 && Intrinsics.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == 2 && Intrinsics.areEqual(exception.debugMessage, "Timeout communicating with service."))
                    || (exception.code == 12 && Intrinsics.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == 12 && StringsKt.isBlank(exception.debugMessage))
                    || (exception.code == 6 && Intrinsics.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == 6 && Intrinsics.areEqual(exception.debugMessage, "Billing Unavailable"))
                    || (exception.code == 6 && Intrinsics.areEqual(exception.debugMessage, "Server error, please try again."))
                    || (exception.code == 6 && StringsKt.isBlank(exception.debugMessage))) {
                return false;
            }
        }
        return true;
    }
}
