/*
 * Reacts to each purchase-state emission for one BannerView, where the Boolean tells whether ads
 * were removed. On a not-purchased emission while the banner is empty, it adds the AdView from the
 * provider and a remove-ads button. BannerAdController subscribes it on the main thread because it
 * changes views.
 */
package app.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.ui.OutlineButton;

import kotlin.jvm.internal.Intrinsics;
import app.common.BarStyleFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

public final class BannerVisibilityTransform implements Function1 {
    public final BannerView banner;
    public final Function0 bannerViewProvider;
    public final PurchaseInteractor purchaseInteractor;
    /**
     * Set to true in the constructor, so the remove-ads button is added every time the ad slot is
     * filled.
     */
    public final boolean showRemoveButton;

    public BannerVisibilityTransform(BannerView bannerView, BannerAdCreator bannerAdCreator, PurchaseInteractor purchaseInteractor) {
        this.banner = bannerView;
        this.bannerViewProvider = bannerAdCreator;
        this.showRemoveButton = true;
        this.purchaseInteractor = purchaseInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        BannerView banner = this.banner;
        Intrinsics.checkNotNullParameter(banner, "this$0");
        Function0 bannerViewProvider = this.bannerViewProvider;
        Intrinsics.checkNotNullParameter(bannerViewProvider, "$bannerView");
        PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$purchaseInteractor");
        boolean z2 = bool.booleanValue();
        // Called with the negated flag on every emission, before the children check.
        androidx.lifecycle.k_2.C(banner, !z2);
        // The empty-children check keeps repeated false emissions from adding a second ad and
        // button; once the banner's children are cleared, the next false emission fills it again.
        if (!z2 && banner.getChildCount() == 0) {
            View bannerView = (View) bannerViewProvider.invoke();
            // The provider is typed as a plain Function0, so a null result is logged as an error
            // rather than crashing, and the button below is still added.
            if (bannerView != null) {
                // The ad spans the banner's width and is centred.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                banner.addView(bannerView, layoutParams);
            } else {
                Context context = banner.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                MeditationTimerSoundKt.getAppComponent(context).errorLogger
                        .error("BannerView", "BannerView in onCreate() is null",
                        new IllegalStateException("BannerView in onCreate() is null"));
            }
            if (showRemoveButton) {
                Context context2 = banner.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                OutlineButton outlineButton = new OutlineButton(context2, null);
                outlineButton.setText(banner.getContext().getString(com.vanniktech.meditationtimer.R.string.ads_remove));
                // Clicks go to RemoveAdsClickListener, which hands this same BannerView and
                // PurchaseInteractor to the billing code.
                outlineButton.setOnClickListener(new RemoveAdsClickListener(banner, purchaseInteractor));
                // The small dimension is the margin on all sides.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.gravity = Gravity.CENTER;
                int margin = banner.getContext().getResources()
                        .getDimensionPixelSize(com.vanniktech.meditationtimer.R.dimen.small);
                layoutParams2.setMargins(margin, margin, margin, margin);
                banner.addView(outlineButton, layoutParams2);
            }
        }
        return Unit.INSTANCE;
    }
}
