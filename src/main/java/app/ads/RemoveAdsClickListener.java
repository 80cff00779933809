/*
 * Click handler for the remove-ads button that BannerVisibilityTransform adds under a banner ad.
 */
package app.ads;

import android.view.View;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.BillingSubscriber;
import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.ContextExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.rx.RxUtils;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final BannerView banner;
    public final PurchaseInteractor purchaseInteractor;

    public RemoveAdsClickListener(BannerView bannerView, PurchaseInteractor purchaseInteractor) {
        this.banner = bannerView;
        this.purchaseInteractor = purchaseInteractor;
    }

    @Override
    public final void onClick(View view) {
        BannerView banner = this.banner;
        Intrinsics.checkNotNullParameter(banner, "this$0");
        PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$purchaseInteractor");
        // The activity is found from the banner's context and passed to the billing code along
        // with BannerCallback(0, banner); the resulting Disposable goes into the BannerView's own
        // composite.
        RxUtils.add(banner.getCompositeDisposable(), BillingSubscriber.createDisposable(purchaseInteractor, ContextExtensionsKt.findActivity(banner.getContext()), new BannerCallback(0, banner)));
    }
}
