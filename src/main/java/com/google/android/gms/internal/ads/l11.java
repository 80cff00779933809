package com.google.android.gms.internal.ads;

/**
 * Ad load callback that forwards failures and loaded ads to y. Failures carry only x, while loaded
 * ads carry both w and x.
 */
public final class l11 extends v3.a_2.a_3 {
    public final String w;
    public final String x;
    public final r11 y;

    public l11(r11 y, String w, String x) {
        this.w = w;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void J0(t3.k_2 loadAdError) {
        String message = r11.B4(loadAdError);
        y.C4(message, x);
    }

    @Override
    public final void L0(Object obj) {
        y.x4((v3.a_2) obj, w, x);
    }
}
