/*
 * Two callbacks share one Function1, and kind picks which one runs. Kind 0 turns a purchase result
 * into user feedback on the support preference screen. Any other kind reacts to a Boolean on the
 * main activity by possibly showing an interstitial ad. Both return Unit, so they fit Kotlin
 * callers that expect a Unit-returning function.
 */
package app.action;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import com.vanniktech.meditationtimer.R;


import app.actions.ContextExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskAction;

public final class BillingStateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public BillingStateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // Kind 0 expects a SupportMePreference target and a
                // PurchaseInteractor.BillingResult argument.
                SupportMePreference supportMePreference = (SupportMePreference) target;
                PurchaseInteractor.BillingResult billingResult = (PurchaseInteractor.BillingResult) object;
                Intrinsics.checkNotNullParameter(supportMePreference, "this$0");
                // A null result maps to -1 and shows nothing. Otherwise the enum ordinal is
                // translated through the preference's switch map, whose cases are numbered 1 to 3.
                int i = billingResult == null ? -1 : SupportMePreference.BillingStateSwitchMap.$SwitchMap$com$vanniktech$feature$billing$PurchaseInteractor$BillingResult[billingResult.ordinal()];
                if (i != -1) {
                    Context context = supportMePreference.getContext();
                    // Case 1 shows the billing-not-supported error, case 2 the thank-you message,
                    // and case 3 shows nothing. Any other mapped number throws
                    // NoWhenBranchMatchedException.
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            ContextExtensionsKt.showMessage(context, R.string.thank_you);
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        ContextExtensionsKt.showError(context, R.string.billing_not_supported);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 expects a MeditationTimerMainActivity as target.
                MeditationTimerMainActivity meditationTimerMainActivity = (MeditationTimerMainActivity) target;
                Boolean bool = (Boolean) object;
                Intrinsics.checkNotNullParameter(meditationTimerMainActivity, "this$0");
                // The Boolean is unboxed, so null throws NullPointerException. TRUE shows an
                // interstitial ad through the main screen's ad controller, with TaskAction(0) run
                // when it closes. FALSE leaves the screen as it is.
                if (bool.booleanValue()) {
                    meditationTimerMainActivity.getBannerLoader().getValue().showInterstitial(new TaskAction(0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
