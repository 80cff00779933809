package app.background;

import android.os.Looper;

/**
 * Guards state that only the main thread may touch (the interstitial ad's holder: the SDK shows
 * and loads full-screen ads from the main thread only).
 */
public final class BackgroundHelper {
    private BackgroundHelper() {
    }

    /** Throws unless called on the main thread. */
    public static void ensureStarted() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread, was " + Thread.currentThread().getName());
        }
    }
}
