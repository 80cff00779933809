/*
 * Classifies a throwable for an RxJava predicate. Billing exceptions with certain response codes
 * and debug messages yield false, and everything else yields true, including throwables that are
 * not billing exceptions. It holds no state, so the single INSTANCE can be shared.
 */
package app.action;

import com.android.billingclient.api.BillingClient;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Predicate;
import purchases.BillingException;
import kotlin.text.StringsKt;

public final class BillingErrorFilter implements Predicate<Throwable> {
    public static final BillingErrorFilter INSTANCE = new BillingErrorFilter();

    /** Returns false for the listed billing errors and true for everything else. */
    @Override
    public final boolean test(Throwable th) {
        // A null throwable fails here with an exception instead of being classified.
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Only BillingException carries a code and a debug message, so any other type goes
        // straight to true.
        if (th instanceof BillingException) {
            BillingException exception = (BillingException) th;
            // BILLING_UNAVAILABLE matches on the code alone. SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE,
            // NETWORK_ERROR and ERROR match only with the exact debug messages listed, and
            // NETWORK_ERROR and ERROR also match a blank message.
            if (exception.code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                    || (exception.code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED && Intrinsics.areEqual(exception.debugMessage, "Service connection is disconnected."))
                    || (exception.code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE && Intrinsics.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE && Intrinsics.areEqual(exception.debugMessage, "Timeout communicating with service."))
                    || (exception.code == BillingClient.BillingResponseCode.NETWORK_ERROR && Intrinsics.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == BillingClient.BillingResponseCode.NETWORK_ERROR && StringsKt.isBlank(exception.debugMessage))
                    || (exception.code == BillingClient.BillingResponseCode.ERROR && Intrinsics.areEqual(exception.debugMessage, "An internal error occurred."))
                    || (exception.code == BillingClient.BillingResponseCode.ERROR && Intrinsics.areEqual(exception.debugMessage, "Billing Unavailable"))
                    || (exception.code == BillingClient.BillingResponseCode.ERROR && Intrinsics.areEqual(exception.debugMessage, "Server error, please try again."))
                    || (exception.code == BillingClient.BillingResponseCode.ERROR && StringsKt.isBlank(exception.debugMessage))) {
                // Messages must match exactly, with case. For example, ERROR with "Server error,
                // please try again." returns false. SERVICE_DISCONNECTED with a blank message
                // returns true, because only its exact listed message matches.
                return false;
            }
        }
        // Reached by non-billing throwables and by billing codes or messages that are not in the
        // list.
        return true;
    }
}
