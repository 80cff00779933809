/*
 * Implements AdController by attaching a purchase-aware banner and preloading an interstitial on
 * each loadBanner call. The banner half subscribes to the purchase state and lets
 * BannerVisibilityTransform fill the BannerView through a BannerAdCreator. The interstitial half
 * builds an InterstitialAdHolder, which showInterstitial later asks to show. BannerAdCreator and
 * the interstitial setup both add cleanup disposables to the shared disposables composite.
 */
package app.ads;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import app.common.BarStyleFactory;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import app.rx.RxUtils;
import app.ui.ActionThunk;
import app.ui.ViewRunnable;

import java.lang.ref.WeakReference;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

public final class BannerAdController implements AdController {
    /**
     * Backed by a strong reference to the latest preloaded holder. If no holder is available,
     * showInterstitial runs the callback at once.
     */
    public WeakReference<InterstitialAdHolder> interstitialAd;
    /**
     * Strong reference that keeps the holder reachable; each loadBanner call with an interstitial
     * key replaces it and drops the previous holder.
     */
    private InterstitialAdHolder preloadedInterstitial;
    /**
     * Gets a cleanup Disposable for every AdView that BannerAdCreator builds, plus one for each
     * interstitial setup.
     */
    public final CompositeDisposable disposables;

    public BannerAdController() {
        interstitialAd = new WeakReference<>(null);
        disposables = new CompositeDisposable();
    }

    @Override
    public final Disposable loadBanner(HostActivity hostActivity, final BannerView bannerView, PurchaseInteractor purchaseInteractor, String str, String str2) {
        BannerAdCreator bannerAdCreator;
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        // The banner is wired only when the view, the purchase interactor and the banner key are
        // all present; otherwise only the interstitial part can run.
        if (bannerView != null && purchaseInteractor != null && str != null) {
            bannerAdCreator = new BannerAdCreator(hostActivity, this, str);
            CompositeDisposable compositeDisposable = bannerView.getCompositeDisposable();
            Observable hasRemovedAds = purchaseInteractor.isPurchased().toObservable();
            Scheduler scheduler = AndroidSchedulers.mainThread();
            hasRemovedAds.getClass();
            // Emissions are observed on the main thread because BannerVisibilityTransform adds
            // views; the subscription is held by the BannerView's own composite, not by
            // disposables.
            RxUtils.add(compositeDisposable, RxUtils.subscribe(hasRemovedAds.observeOn(scheduler), new BannerVisibilityTransform(bannerView, bannerAdCreator, purchaseInteractor)));
        }
        if (str2 != null) {
            // When the app configuration's debug flag is set, a fixed ad unit id replaces str2;
            // the holder starts loading as soon as it is built.
            this.preloadedInterstitial = new InterstitialAdHolder(hostActivity, MeditationTimerSoundKt.getAppComponent(hostActivity).appConfiguration.isDebug ? "ca-app-pub-3940256099942544/1033173712" : str2);
            this.interstitialAd = new WeakReference<>(this.preloadedInterstitial);
            RxUtils.add(this.disposables, Disposable.fromRunnable(new ViewRunnable(2, this)));
        }
        // The caller owns the returned Disposable, which wraps ActionThunk(2, this).
        return Disposable.fromRunnable(new ActionThunk(2, this));
    }

    @Override
    public final void showInterstitial(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "onClosed");
        // The constructor stores an empty reference, so before any loadBanner call with an
        // interstitial key, get() returns null.
        InterstitialAdHolder interstitialAdHolder = this.interstitialAd.get();
        if (interstitialAdHolder != null) {
            interstitialAdHolder.showAd(callback);
        } else {
            callback.invoke();
        }
    }
}
