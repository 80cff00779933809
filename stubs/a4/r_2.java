// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the SDK's
// holder of client-side singletons (name as the app's code calls it; `d` is the instance, `c` its
// flag store).
package a4;

import com.google.android.gms.internal.ads.AdsFlags;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final AdsFlags c = new AdsFlags();

    private r_2() {
    }
}
