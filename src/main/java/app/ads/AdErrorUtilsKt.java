/*
 * Turns Google Mobile Ads errors into log text and a benign-or-not verdict. describe formats an
 * error, and isBenign sorts its message and code into an AdErrorKind and then maps that kind to a
 * boolean. lastPathSegment shortens an ad unit key for log prefixes. The interstitial holder and
 * its full-screen callback call all three when a load or show fails, logging benign errors at
 * debug level and the rest as errors.
 */
package app.ads;

import android.annotation.SuppressLint;

import com.google.android.gms.ads.AdError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@SuppressLint({"VisibleForTests"})
public final class AdErrorUtilsKt {
    // Example: domain "d", code 3 and message "No fill" give "d/3: No fill".
    public static final String describe(AdError adError) {
        // Message last; isBenign checks the same message under getMessage.
        return adError.getDomain() + "/" + adError.getCode() + ": " + adError.getMessage();
    }

    // The error is classified first and the kind is then mapped, so the verdict depends on
    // AdErrorKind's declaration order, not on the constant names.
    public static final boolean isBenign(AdError adError) {
        String message = adError.getMessage();
        // Throws if the error carries a null message, so every check below can treat it as a
        // string.
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        AdErrorKind kind;
        // Prefix checks here and in the next group ignore case; any of these eight
        // connection-failure prefixes counts as NO_INTERNET.
        if (!StringsKt.startsWith(message, "Error while connecting to ad server: Connection timed out", true) &&
                !StringsKt.startsWith(message, "Error while connecting to ad server: Failed to connect to", true) &&
                !StringsKt.startsWith(message, "Error while connecting to ad server: Network is unreachable", true) &&
                !StringsKt.startsWith(message, "Error while connecting to ad server: SSL handshake timed out", true) &&
                !StringsKt.startsWith(message, "Error while connecting to ad server: Software caused connection abort", true) &&
                !StringsKt.startsWith(message, "Error while connecting to ad server: connect timed out ", true) &&
                !StringsKt.startsWith(message, "Error while connecting to ad server: timeout", true) &&
                !StringsKt.startsWith(message, "Error while connecting to ad server: unexpected end of stream on", true)) {
            // Request-building, certificate, handshake, HTTP-response and rendering failures
            // starting with these prefixes count as EXPECTED.
            if (!StringsKt.startsWith(message, "Error building request URL.", true) &&
                    !StringsKt.startsWith(message, "Error building request URL: Too many recently failed requests for ad unit ID", true) &&
                    !StringsKt.startsWith(message, "Error while connecting to ad server: Chain validation failed", true) &&
                    !StringsKt.startsWith(message, "Error while connecting to ad server: Handshake failed", true) &&
                    !StringsKt.startsWith(message, "Error while connecting to ad server: Hostname googleads.g.doubleclick.net not verified", true) &&
                    !StringsKt.startsWith(message, "Error while connecting to ad server: Read error: ssl", true) &&
                    !StringsKt.startsWith(message, "Error while connecting to ad server: SSL handshake aborted:", true) &&
                    !StringsKt.startsWith(message, "Error while connecting to ad server: Unacceptable certificate:", true) &&
                    !StringsKt.startsWith(message, "Error while connecting to ad server: Unacceptable certificate:", true) &&
                    !StringsKt.startsWith(message, "Error while connecting to ad server: java.security.cert.CertPathValidatorException", true) &&
                    !StringsKt.startsWith(message, "Received error HTTP response code:", true) &&
                    !StringsKt.startsWith(message, "Timeout for show call succeed", true) &&
                    !StringsKt.startsWith(message, "Unable to obtain a JavascriptEngine", true) &&
                    !StringsKt.startsWith(message, "unable to parse ServerResponse", true)) {
                int i = adError.getCode();
                // Code 0 starting with "Internal error" and code 1 starting with "The ad has
                // already been shown" are also EXPECTED; the same prefixes under any other code
                // fall through.
                if ((i != 0 || !StringsKt.startsWith(message, "Internal error", true)) && (i != 1 || !StringsKt.startsWith(message, "The ad has already been shown", true))) {
                    // Unlike the prefix checks, these substring checks are case-sensitive and
                    // match anywhere in the message, and they run only after the expected cases
                    // are ruled out.
                    if (StringsKt.contains(message, "No address associated with hostname", false) || StringsKt.contains(message, "Unable to resolve host", false)
                            || StringsKt.contains(message, "Connection closed by peer", false)) {
                        kind = AdErrorKind.NO_INTERNET;
                    } else if (i == 3 || i == 9) {
                        // Remaining errors are sorted by code alone: 3 or 9 gives NO_FILL, 0 gives
                        // INTERNAL_ERROR, 2 gives NETWORK_ERROR and any other code gives OTHER.
                        // Example: code 3 with message "No fill" matches no prefix or substring
                        // and ends here.
                        kind = AdErrorKind.NO_FILL;
                    } else if (i == 0) {
                        kind = AdErrorKind.INTERNAL_ERROR;
                    } else if (i == 2) {
                        kind = AdErrorKind.NETWORK_ERROR;
                    } else {
                        kind = AdErrorKind.OTHER;
                    }
                } else {
                    kind = AdErrorKind.EXPECTED;
                }
            } else {
                kind = AdErrorKind.EXPECTED;
            }
        } else {
            kind = AdErrorKind.NO_INTERNET;
        }
        boolean result = true;
        // Ordinals 1, 3, 4 and 5 return true, while 0, 2 and 6 return false; an ordinal of 7 or
        // more throws. Reordering or inserting AdErrorKind constants changes this mapping.
        switch (kind.ordinal()) {
        case 0:
        case 2:
        case 6:
            break;
        case 1:
        case 3:
        case 4:
        case 5:
            return result;
        default:
            throw new NoWhenBranchMatchedException();
        }
        result = false;
        return result;
    }

    public static final String lastPathSegment(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Kotlin's split keeps empty pieces, so "unit/123" gives "123", a key ending in "/" gives
        // "", and a key with no slash comes back whole.
        Object result = CollectionsKt.lastOrNull(StringsKt.split(str, new String[]{"/"}, false, 0));
        String segment = (String) result;
        return segment != null ? segment : "";
    }
}
