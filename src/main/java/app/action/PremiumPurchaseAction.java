/*
 * When invoked, starts observing the purchase state for the premium preference with EmptyAction
 * and TaskAction(1) as callbacks. The resulting subscription is tied to the preference's
 * disposables, so it ends when those are cleared.
 */
package app.action;

import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.billing.PurchaseObservables;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.preferences.VanniktechPreference;

import app.actions.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import tasks.TaskAction;

public final class PremiumPurchaseAction implements Function0 {
    public final HostActivity activity;
    public final PurchaseInteractor purchaseInteractor;
    public final PremiumPreference premiumPreference;

    public PremiumPurchaseAction(PremiumPreference premiumPreference, PurchaseInteractor purchaseInteractor, HostActivity hostActivity) {
        this.premiumPreference = premiumPreference;
        this.purchaseInteractor = purchaseInteractor;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        // The field is read through its VanniktechPreference type to reach disposables; it is
        // still the PremiumPreference given at construction.
        VanniktechPreference premiumPreference = this.premiumPreference;
        Intrinsics.checkNotNullParameter(premiumPreference, "this$0");
        PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$purchaseInteractor");
        HostActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        // Each invoke adds a new subscription, so two calls keep two observations alive until the
        // disposables are cleared.
        DisposableKt.plusAssign(premiumPreference.disposables, PurchaseObservables.observePurchaseState(purchaseInteractor, hostActivity, new EmptyAction(), new TaskAction(1)));
        return Unit.INSTANCE;
    }
}
