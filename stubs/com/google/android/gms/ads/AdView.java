// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (the SDK is not served in a
// usable version). Only the members the app calls. No ad is ever shown: every load ends in the
// SDK's "no fill" failure, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

/**
 * A banner ad view. It measures to nothing, as it never holds an ad.
 */
public final class AdView extends ViewGroup {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed;
    private LoadAdError lastLoadError;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    /**
     * Requests an ad. The request always comes back without an ad ("no fill"), reported on the main
     * thread like the SDK reports load results.
     */
    public void loadAd(AdRequest adRequest) {
        if (adRequest == null) {
            throw new NullPointerException("adRequest");
        }
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            Log.w("Ads", "loadAd called on a destroyed AdView");
            return;
        }
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            lastLoadError = LoadAdError.noFill();
            Log.i("Ads", "Ad failed to load : " + lastLoadError.getCode() + " (" + adUnitId + ", " + adRequest + ")");
        });
    }

    /** Ends the view's requests; a destroyed view loads nothing any more. */
    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
