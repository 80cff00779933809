// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the
// SDK-internal flags the app's inlined MobileAds.initialize reads (names as the app's code calls
// them).
package com.google.android.gms.internal.ads;

/**
 * Flags choosing where the SDK initializes: {@link #a} on a background thread, {@link #b} on a
 * single background thread. Both off by default, so initialization runs on the calling thread.
 */
public final class er {
    public static final AdsFlag a = new AdsFlag("gads:init:init_on_bg_thread", false);
    public static final AdsFlag b = new AdsFlag("gads:init:init_on_single_bg_thread", false);

    private er() {
    }
}
