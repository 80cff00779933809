// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): a track
// output that discards what it is given (the bundled player's DummyTrackOutput). Name as the app's
// code (logging/LogFactory) calls it.
package com.google.android.gms.internal.ads;

public final class p1_2 implements n2_2 {
    public p1_2() {
    }
}
