// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (the SDK is not served in
// a usable version). Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Why an ad request failed. The stand-in never serves an ad, so every request ends with
 * {@link #noFill()}.
 */
public class LoadAdError extends AdError {
    /** The SDK's code for "the request succeeded but no ad was returned". */
    public static final int ERROR_CODE_NO_FILL = 3;
    /** The domain of the SDK's own error codes. */
    public static final String SDK_DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure the SDK reports when no ad is available for the request. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", SDK_DOMAIN);
    }
}
