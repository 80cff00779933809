package app.ads;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.PurchaseInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told how the remove-ads purchase started from the banner's button ended (a
 * PurchaseInteractor.BillingResult). kind 0: once ads are removed, the banner and its button go.
 */
public final class BannerCallback implements Function1<Object, Unit> {
    public final int kind;
    public final BannerView banner;

    public BannerCallback(int kind, BannerView banner) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public Unit invoke(Object result) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        if (result == PurchaseInteractor.BillingResult.PURCHASED) {
            banner.removeAllViews();
            banner.setVisibility(android.view.View.GONE);
        }
        return Unit.INSTANCE;
    }
}
