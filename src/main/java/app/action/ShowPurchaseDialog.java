/*
 * Takes the price outcome for a locked feature and shows the unlock dialog. It dismisses the
 * loading dialog and builds a message from a feature paragraph with its price, plus a premium
 * paragraph with the fallback price when a premium offer exists. The premium button label is set
 * only with a premium offer, and its action is ShowDialogAction. The unlock button runs
 * PurchaseAction for this feature, and cancel runs NoOpAction. Every action shares the composite
 * and the two result callbacks.
 */
package app.action;

import android.app.Dialog;

import com.vanniktech.feature.billing.PurchaseInteractor;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import app.common.TextFormatter;
import app.actions.ActivityHelpersKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowPurchaseDialog implements Function1 {
    /**
     * May be null when no loading dialog is showing.
     */
    public final LoadingDialog dialog;
    public final HostActivity activity;
    public final CompositeDisposable compositeDisposable;
    public final PurchaseInteractor interactor;
    public final Premium premiumInfo;
    public final PremiumFeature premiumFeature;
    public final Function0 onPurchased;
    public final Function0 onNotPurchased;

    public ShowPurchaseDialog(Premium premiumInfo, PremiumFeature premiumFeature, PurchaseInteractor interactor,
            HostActivity activity, LoadingDialog dialog, CompositeDisposable compositeDisposable, Function0 onPurchased,
            Function0 onNotPurchased) {
        this.dialog = dialog;
        this.activity = activity;
        this.compositeDisposable = compositeDisposable;
        this.interactor = interactor;
        this.premiumInfo = premiumInfo;
        this.premiumFeature = premiumFeature;
        this.onPurchased = onPurchased;
        this.onNotPurchased = onNotPurchased;
    }

    @Override
    public final Object invoke(Object o) {
        PurchaseInteractor.PurchaseOutcome outcome = (PurchaseInteractor.PurchaseOutcome) o;
        Dialog dialog = this.dialog;
        // The loading dialog is dismissed before the offer opens, so it does not stay on screen
        // behind it.
        if (dialog != null) {
            dialog.dismiss();
        }
        TextFormatter formatter = MeditationTimerSoundKt.getAppComponent(activity).textFormatter;
        String[] parts = new String[2];
        // The feature paragraph is the unlock text filled with the feature's title, joined by a
        // space to the outcome's price.
        parts[0] = formatter.joinWithSpace(activity.getString(com.vanniktech.meditationtimer.R.string.unlock_unlimited_feature_feature,
                activity.getString(premiumFeature.title)), outcome.price);
        Premium premiumInfo = this.premiumInfo;
        // The premium paragraph is only shown when a premium offer exists.
        parts[1] = premiumInfo != null
                ? formatter.joinWithSpace(activity.getString(com.vanniktech.meditationtimer.R.string.unlock_unlimited_feature_premium,
                activity.getString(premiumInfo.description)), outcome.fallbackPrice) : null;
        String message = formatter.joinWithDoubleNewLine(parts);
        String title = activity.getString(com.vanniktech.meditationtimer.R.string.unlock_unlimited_feature_title);
        String getPremium = activity.getString(com.vanniktech.meditationtimer.R.string.get_premium);
        // Without a premium offer the premium button label is null, while ShowDialogAction is
        // still passed in that position.
        ActivityHelpersKt.buildAlertDialog(activity, title, message, premiumInfo != null ? getPremium : null,
                activity.getString(com.vanniktech.meditationtimer.R.string.unlock),
                activity.getString(com.vanniktech.meditationtimer.R.string.cancel),
                new ShowDialogAction(activity, compositeDisposable, onPurchased, onNotPurchased),
                new PurchaseAction(compositeDisposable, interactor, onPurchased, activity, onNotPurchased, premiumFeature),
                new NoOpAction(), 256);
        return Unit.INSTANCE;
    }
}
