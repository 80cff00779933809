/*
 * An app-open ad load callback that hands both outcomes to the r11 it holds. A failure passes
 * through r11.B4 and its result goes to C4 with x; a loaded ad goes to x4 with w and x.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class l11 extends AppOpenAd.AppOpenAdLoadCallback {
    public final String w;
    public final String x;
    public final r11 y;

    public l11(r11 y, String w, String x) {
        this.w = w;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = r11.B4(loadAdError);
        y.C4(message, x);
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        y.x4(obj, w, x);
    }
}
