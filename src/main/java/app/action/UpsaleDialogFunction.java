/*
 * Receives the fetched price outcome and shows a yes/no confirm dialog that offers either premium
 * or ad removal. Yes runs UpsaleRetryAction, which starts the purchase, and no runs EmptyAction2.
 * flag picks the variant: true uses the title and feature list from the Premium config, and false
 * uses fixed remove-ads texts with the one-time price. MaybeUpSaleHandler creates this function
 * once the price Single emits on the main thread.
 */
package app.action;

import com.vanniktech.feature.billing.PriceFormatter;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.meditationtimer.R;

import app.actions.ContextExtensionsKt;
import app.actions.ActivityHelpersKt;
import app.actions.HostActivity;
import app.common.TextFormatter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpsaleDialogFunction implements Function1 {
    public final HostActivity activity;
    public final boolean flag;
    /**
     * Must be non-null when flag is true, because checkNotNull throws otherwise; it is not read
     * when flag is false.
     */
    public final Premium discount;
    public final TextFormatter concatenator;
    public final CompositeDisposable compositeDisposable;
    public final PurchaseInteractor purchaseInteractor;
    public final Function0 onPurchased;

    public UpsaleDialogFunction(HostActivity hostActivity, boolean flag, Premium upsaleConfig, TextFormatter concatenator, CompositeDisposable compositeDisposable, PurchaseInteractor purchaseInteractor, Function0 callback) {
        this.activity = hostActivity;
        this.flag = flag;
        this.discount = upsaleConfig;
        this.concatenator = concatenator;
        this.compositeDisposable = compositeDisposable;
        this.purchaseInteractor = purchaseInteractor;
        this.onPurchased = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        PurchaseInteractor.PurchaseOutcome purchaseOutcome = (PurchaseInteractor.PurchaseOutcome) obj;
        HostActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$this_maybeUpSaleDialog");
        TextFormatter concatenator = this.concatenator;
        Intrinsics.checkNotNullParameter(concatenator, "$concatenator");
        CompositeDisposable disposableSet = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposableSet, "$compositeDisposable");
        PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$interactor");
        Function0 callback = this.onPurchased;
        Intrinsics.checkNotNullParameter(callback, "$onPurchased");
        Premium upsaleConfig = this.discount;
        int titleRes;
        // The title is the config's title resource for premium, and the fixed remove-ads string
        // otherwise.
        if (z) {
            Intrinsics.checkNotNull(upsaleConfig);
            titleRes = upsaleConfig.title;
        } else {
            titleRes = R.string.ads_remove;
        }
        String string = hostActivity.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2;
        // The premium body joins two paragraphs: the generic premium text containing the app
        // label, and a price list built from the config's features and the outcome.
        if (z) {
            String[] lines = new String[2];
            lines[0] = hostActivity.getString(R.string.get_premium_dialog_body, ContextExtensionsKt.getAppLabel(hostActivity));
            Intrinsics.checkNotNull(upsaleConfig);
            Intrinsics.checkNotNull(purchaseOutcome);
            lines[1] = PriceFormatter.formatPriceList(upsaleConfig.features, hostActivity, purchaseOutcome);
            string2 = concatenator.join(lines);
        } else {
            // The remove-ads body joins the remove-ads text with an inline pair of the
            // one-time-payment label and the price. A null purchaseOutcome throws
            // NullPointerException here, and a price that PriceErrorHandler left null is passed on
            // as is.
            string2 = concatenator.join(hostActivity.getString(R.string.remove_ads_dialog_body, ContextExtensionsKt.getAppLabel(hostActivity)), concatenator.joinInline(hostActivity.getString(R.string.one_time_payment), purchaseOutcome.price));
        }
        String string3 = hostActivity.getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = hostActivity.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // The confirm action receives the same disposables, interactor, activity, flag and
        // callback, so a purchase started from the dialog shares the lifecycle of the price
        // request.
        ActivityHelpersKt.showConfirmDialog(hostActivity, string, string2, string3, string4, new UpsaleRetryAction(disposableSet, purchaseInteractor, hostActivity, z, callback), new EmptyAction2());
        return Unit.INSTANCE;
    }
}
