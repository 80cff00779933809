// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdError (the SDK is not served in a
// usable version). Only the members the app calls.
package com.google.android.gms.ads;

/**
 * An error reported by the ads SDK: a code, a message and the domain the code belongs to.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
