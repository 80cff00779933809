// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the
// mediation adapter creator the app's inlined MobileAds.initialize hands to the SDK (name as the
// app's code calls it). The stand-in has no mediation networks, so it creates nothing.
package com.google.android.gms.internal.ads;

public final class nz {
    public nz() {
    }
}
