/*
 * Builds an AdView on each call and starts its load, for BannerVisibilityTransform to add to a
 * BannerView. Each call picks a collapsible or regular banner at random, sizes it from the screen
 * in density-independent pixels, picks the ad unit id and builds a matching request. It then
 * registers the view's cleanup in the owning controller's disposables. The activity, controller
 * and key are fixed at construction and reused on every call.
 */
package app.ads;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import kotlin.NoWhenBranchMatchedException;

import app.actions.ActivityHelpersKt;
import app.actions.HostActivity;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.internal.Intrinsics;
import app.common.BarStyleFactory;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import app.rx.RxUtils;

import java.util.UUID;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

public final class BannerAdCreator implements Function0 {
    public final HostActivity activity;
    public final BannerAdController owner;
    /**
     * Banner ad unit id, used unless the debug flag swaps in a fixed id.
     */
    public final String adKey;

    public BannerAdCreator(HostActivity hostActivity, BannerAdController bannerAdController, String str) {
        this.activity = hostActivity;
        this.owner = bannerAdController;
        this.adKey = str;
    }

    @Override
    public final Object invoke() {
        HostActivity hostActivity = activity;
        // These checks throw if a constructor argument was null, before any view is created.
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        BannerAdController bannerAdController = owner;
        Intrinsics.checkNotNullParameter(bannerAdController, "this$0");
        String str = adKey;
        Intrinsics.checkNotNullParameter(str, "$key");
        Random.Default.getClass();
        // 1 = collapsible banner, 0 = regular banner
        int bannerType;
        // nextFloat is in [0, 1), so about two thirds of calls get a collapsible banner and one
        // third a regular one.
        if (Random.Default.nextFloat() >= 0.33333334f) {
            bannerType = 1;
        } else {
            bannerType = 0;
        }
        AdView adView = new AdView(hostActivity);
        adView.setVisibility(View.VISIBLE);
        // Screen width in dp; for example, 1080 px at density 2.625 gives 411.
        int screenWidth = (int) (ActivityHelpersKt.getScreenWidth(hostActivity) / hostActivity.getResources().getDisplayMetrics().density);
        AdSize adSize;
        // Height is read from the application's resources when an application context exists,
        // otherwise from the activity's.
        Resources resources = (hostActivity.getApplicationContext() != null ? hostActivity.getApplicationContext() : hostActivity).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks missing resources, metrics or configuration and leads to AdSize.INVALID.
            screenHeight = -1;
        }
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Adaptive banner height from the screen width, capped at 15% of the screen height.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int height;
            if (screenWidth > 655) {
                height = Math.round((screenWidth / 728.0f) * 90.0f);
            } else if (screenWidth > 632) {
                height = 81;
            } else if (screenWidth > 526) {
                height = Math.round((screenWidth / 468.0f) * 60.0f);
            } else if (screenWidth > 432) {
                height = 68;
            } else {
                height = Math.round((screenWidth / 320.0f) * 50.0f);
            }
            // Clamped to at least 50 and at most the cap, and on a very short screen where the cap
            // is under 50, the floor of 50 wins. Example: width 411 dp falls in the last branch,
            // round(411 / 320 × 50) = 64, giving a 411×64 size; width 800 gives 99, which is cut
            // to 90.
            int max = Math.max(Math.min(height, maxHeight), 50);
            adSize = new AdSize(screenWidth, max);
        }
        adSize.d = true;
        adView.setAdSize(adSize);
        // With the debug flag set, a fixed unit id per banner type replaces the configured key.
        if (MeditationTimerSoundKt.getAppComponent(hostActivity).appConfiguration.isDebug) {
            if (bannerType == 1) {
                str = "ca-app-pub-3940256099942544/2014213617";
            } else {
                if (bannerType != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                str = "ca-app-pub-3940256099942544/6300978111";
            }
        }
        adView.setAdUnitId(str);
        AdRequest adRequest;
        if (bannerType == 1) {
            AbstractAdRequestBuilder<AdRequest.Builder> adRequestBuilder = new AdRequest.Builder();
            Bundle bundle = new Bundle(2);
            bundle.putString("collapsible", "bottom");
            // A new random UUID goes into each collapsible request as its request id, next to the
            // bottom placement.
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
            AdRequest.Builder collapsibleBuilder = adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            adRequest = collapsibleBuilder.build();
        } else {
            if (bannerType != 0) {
                throw new NoWhenBranchMatchedException();
            }
            AdRequest.Builder builder = new AdRequest.Builder();
            adRequest = builder.build();
        }
        adView.loadAd(adRequest);
        // Disposable.fromRunnable runs DestroyAdViewRunnable(3, adView) when that Disposable is
        // disposed, which ties each created AdView to the owner's disposables.
        DestroyAdViewRunnable adViewAction = new DestroyAdViewRunnable(3, adView);
        Disposable subscription = Disposable.fromRunnable(adViewAction);
        RxUtils.add(bannerAdController.disposables, subscription);
        // Returned as Object because this class implements the raw Function0.
        return adView;
    }
}
