/*
 * When run, creates premium billing for the activity and subscribes to its purchase state. It runs
 * a purchased action or a not-purchased action, and both are given the shared composite. The
 * subscription itself is added to that composite, so it lives until the composite is disposed.
 * ShowPurchaseDialog uses this as the action of the premium button.
 */
package app.action;

import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.billing.PurchaseObservables;

import app.actions.HostActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Unit;

public final class ShowDialogAction implements Function0 {
    public final CompositeDisposable compositeDisposable;
    public final HostActivity activity;
    public final Function0 onPurchased;
    public final Function0 onNotPurchased;

    public ShowDialogAction(HostActivity activity, CompositeDisposable compositeDisposable, Function0 onPurchased,
            Function0 onNotPurchased) {
        this.compositeDisposable = compositeDisposable;
        this.activity = activity;
        this.onPurchased = onPurchased;
        this.onNotPurchased = onNotPurchased;
    }

    @Override
    public final Object invoke() {
        // The billing object and both callbacks receive the same composite, so one dispose covers
        // everything this action adds to it.
        DisposableKt.plusAssign(compositeDisposable,
                PurchaseObservables.observePurchaseState(BillingFactory.createPremiumBilling(activity, compositeDisposable),
                        activity, new SubscribeAction(compositeDisposable, onPurchased),
                        new DisposeOnNotPurchased(compositeDisposable, onNotPurchased)));
        return Unit.INSTANCE;
    }
}
