// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the
// SDK-internal flag registry the app's inlined SDK code uses (names as the app's code calls them).
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * {@link #S9} lets the background-thread initialization flags take effect; {@link #F9} makes the
 * mediation adapter's ad unit patterns case-insensitive. Both off by default.
 */
public final class qp {
    public static final AdsFlag S9 = new AdsFlag("gads:init:background_thread_enabled", false);
    public static final AdsFlag F9 = new AdsFlag("gads:rtb_adapter_map:case_insensitive", false);

    private qp() {
    }

    /** Makes the stored flag overrides of this app readable. */
    public static void a(Context context) {
        a4.r_2.d.c.initialize(context);
    }
}
