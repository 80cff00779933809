// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (the SDK is not served in a
// usable version). Only the members the app calls; `d` is the SDK's non-public "anchored adaptive"
// flag, which the app's inlined adaptive-size code sets directly.
package com.google.android.gms.ads;

/**
 * A banner size in dp.
 */
public final class AdSize {
    /** The size the SDK uses for "no valid size". */
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    /** True for an anchored adaptive banner size. */
    public boolean d;

    public AdSize(int width, int height) {
        if (width < 0 && width != -1 && width != -3) {
            throw new IllegalArgumentException("Invalid width for AdSize: " + width);
        }
        if (height < 0 && height != -2 && height != -4) {
            throw new IllegalArgumentException("Invalid height for AdSize: " + height);
        }
        this.width = width;
        this.height = height;
    }
}
