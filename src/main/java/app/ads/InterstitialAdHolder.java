/*
 * Keeps one interstitial ad loaded and shows it on request, with a loading dialog while a caller
 * waits for a load. loadAd fetches an ad into ad. showAd shows that ad at once, or stores the
 * callback in pendingOnClosed and starts a load. The load callbacks below and FullScreenCallback
 * then dismiss the dialog, and either show the ad to a waiting caller or run and clear the
 * callback.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;

import app.actions.HostActivity;
import app.actions.LoadingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.background.BackgroundHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import timber.log.Timber;

public final class InterstitialAdHolder {
    /**
     * May be null; showAd then skips the ad and runs the callback at once, but loadAd needs it
     * non-null.
     */
    public HostActivity activity;

    /**
     * The loaded ad, or null while a load runs, after a failed load and before the first load
     * finishes.
     */
    public InterstitialAd ad;
    public final String adKey;
    /**
     * Loading dialog shown while a caller waits; each path that dismisses it also sets it to null.
     */
    public LoadingDialog dialog;

    /**
     * Callback to run when the shown ad ends or a wait ends; several waiting callers are chained
     * into one.
     */
    public volatile Function0<Unit> pendingOnClosed;

    public InterstitialAdHolder(HostActivity hostActivity, String str) {
        Intrinsics.checkNotNullParameter(str, "adKey");
        this.activity = hostActivity;
        this.adKey = str;
        // Loading begins in the constructor, before any showAd call.
        BackgroundHelper.ensureStarted();
        loadAd();
    }

    public final void loadAd() {
        // ad is cleared first, so a showAd during the load takes the waiting path instead of
        // reusing an ad that was already shown.
        this.ad = null;
        Context context = activity;
        // Throws if activity is null, although the request itself is made with the application
        // context.
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        AdRequest.Builder builder = new AdRequest.Builder();
        // The ad request gets a 5000 ms HTTP timeout.
        builder.setHttpTimeoutMillis(5000);
        AdRequest adRequest = builder.build();
        InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                String str;
                InterstitialAdHolder interstitialAdHolder = InterstitialAdHolder.this;
                if (interstitialAdHolder.pendingOnClosed == null) {
                    str = "null";
                } else {
                    str = "set";
                }
                String str2 = "[" + AdErrorUtilsKt.lastPathSegment(interstitialAdHolder.adKey) + "] Ad failed to load because " + AdErrorUtilsKt.describe(loadAdError) + " onClosed=" + str;
                if (AdErrorUtilsKt.isBenign(loadAdError)) {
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
                // There is no retry here: the waiting caller continues without an ad, and the next
                // showAd starts a new load.
                interstitialAdHolder.pendingOnClosed = null;
            }

            @Override
            public final void onAdLoaded(InterstitialAd obj) {
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                Dialog dialog = InterstitialAdHolder.this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                InterstitialAdHolder interstitialAdHolder = InterstitialAdHolder.this;
                interstitialAdHolder.dialog = null;
                interstitialAdHolder.ad = interstitialAd;
                // Each loaded ad gets its own FullScreenCallback, so a dismissal or show failure
                // leads back into this holder and reloads.
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(interstitialAdHolder));
                Function0<Unit> callback = InterstitialAdHolder.this.pendingOnClosed;
                if (callback != null) {
                    // A waiting caller is served at once, because showAd now finds ad set and
                    // shows it with the same callback.
                    InterstitialAdHolder.this.showAd(callback);
                }
            }
        };
        InterstitialAd.load(applicationContext, this.adKey, adRequest, interstitialAdLoadCallback);
    }

    /**
     * Three outcomes: no activity runs the callback now, a ready ad is shown, otherwise a loading
     * dialog appears and a new load starts, unless a caller is already waiting for one.
     */
    public final void showAd(Function0<Unit> callback) {
        String str;
        Intrinsics.checkNotNullParameter(callback, "onClosed");
        String str2 = "[" + AdErrorUtilsKt.lastPathSegment(this.adKey) + "] Requesting to show interstitial ad";
        Timber.Forest forest = Timber.Forest;
        forest.tag("AdMobInterstitialAd");
        forest.d(str2);
        BackgroundHelper.ensureStarted();
        InterstitialAd interstitialAd = this.ad;
        HostActivity hostActivity = this.activity;
        if (hostActivity == null) {
            str = "[" + AdErrorUtilsKt.lastPathSegment(this.adKey) + "] Activity is null";
            forest.tag("AdMobInterstitialAd");
            forest.d(str);
            callback.invoke();
            return;
        }
        if (interstitialAd != null) {
            // With a ready ad, any leftover dialog is dismissed and the callback goes into
            // pendingOnClosed before show, so FullScreenCallback runs it when the ad ends.
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            this.dialog = null;
            this.pendingOnClosed = callback;
            interstitialAd.show(hostActivity);
            return;
        }
        // A load is already running for an earlier caller, so this callback is chained after it
        // and no second load or dialog starts. Example: calls A and then B before the load
        // finishes leave A-then-B pending, and when the ad ends A runs, then B.
        final Function0<Unit> previous = this.pendingOnClosed;
        if (previous != null) {
            this.pendingOnClosed = () -> {
                previous.invoke();
                return callback.invoke();
            };
            return;
        }
        // First waiter: store the callback, replace any dialog with a new loading dialog and start
        // a load; onAdLoaded or onAdFailedToLoad ends the wait.
        this.pendingOnClosed = callback;
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        this.dialog = LoadingDialog.Factory.show(hostActivity);
        loadAd();
    }
}
