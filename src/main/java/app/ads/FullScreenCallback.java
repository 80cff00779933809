/*
 * Handles the end of an interstitial's full-screen display for one InterstitialAdHolder, whether
 * the ad was dismissed or failed to show. Both paths log under the holder's key suffix, dismiss
 * and clear the loading dialog, run and clear the pending callback, and then call loadAd, which
 * drops the shown ad and requests a new one.
 */
package app.ads;

import android.app.Dialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import timber.log.Timber;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdHolder holder;

    public FullScreenCallback(InterstitialAdHolder interstitialAdHolder) {
        this.holder = interstitialAdHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdHolder interstitialAdHolder = holder;
        // The appended boolean is true when no callback is waiting.
        String str2 = "Ad closed. Requesting a new one onClosed=null -> " + (interstitialAdHolder.pendingOnClosed == null);
        String str3 = "[" + AdErrorUtilsKt.lastPathSegment(interstitialAdHolder.adKey) + "] " + str2;
        Timber.Forest forest = Timber.Forest;
        forest.tag("AdMobInterstitialAd");
        forest.d(str3);
        Dialog dialog = interstitialAdHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        interstitialAdHolder.dialog = null;
        // The callback runs before pendingOnClosed is cleared and before loadAd sets ad back to
        // null.
        Function0<Unit> callback = interstitialAdHolder.pendingOnClosed;
        if (callback != null) {
            callback.invoke();
        }
        interstitialAdHolder.pendingOnClosed = null;
        // The next load starts at once; the dialog is already cleared, so a showAd that arrives
        // before it finishes opens a new dialog.
        interstitialAdHolder.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String str;
        InterstitialAdHolder interstitialAdHolder = holder;
        // Only whether a callback is waiting gets logged, as "null" or "set".
        if (interstitialAdHolder.pendingOnClosed == null) {
            str = "null";
        } else {
            str = "set";
        }
        String str2 = "[" + AdErrorUtilsKt.lastPathSegment(interstitialAdHolder.adKey) + "] Ad failed to show full screen content " + AdErrorUtilsKt.describe(adError) + " onClosed=" + str;
        // When isBenign is false, the message is wrapped in an IllegalStateException before
        // logging.
        if (AdErrorUtilsKt.isBenign(adError)) {
            Timber.Forest forest = Timber.Forest;
            forest.tag("AdMobInterstitialAd");
            forest.d(str2);
        } else {
            Timber.Forest forest = Timber.Forest;
            forest.tag("AdMobInterstitialAd");
            forest.e(new IllegalStateException(str2));
        }
        Dialog dialog = interstitialAdHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        interstitialAdHolder.dialog = null;
        Function0<Unit> callback = interstitialAdHolder.pendingOnClosed;
        if (callback != null) {
            callback.invoke();
        }
        interstitialAdHolder.pendingOnClosed = null;
        // Even after a show failure the caller's callback has already run, so the caller's flow
        // continues without an ad.
        interstitialAdHolder.loadAd();
    }
}
