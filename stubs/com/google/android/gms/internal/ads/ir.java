// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the
// SDK-internal flag that decides whether per-owner listeners are registered (name as the app's
// code, logging/LogFactory, calls it). Off by default.
package com.google.android.gms.internal.ads;

public final class ir {
    public static final AdsFlag a = new AdsFlag("gads:listeners:enabled", false);

    private ir() {
    }
}
