/*
 * Contract for ad handling: loadBanner wires a banner and an optional interstitial to an activity
 * and returns a Disposable, and showInterstitial runs a callback after an interstitial.
 */
package app.ads;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.HostActivity;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface AdController {
    Disposable loadBanner(HostActivity activity, BannerView bannerView, PurchaseInteractor purchaseInteractor, String str, String str2);

    void showInterstitial(Function0<Unit> callback);
}
