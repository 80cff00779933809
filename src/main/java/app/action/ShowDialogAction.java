package app.action;

import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.billing.PurchaseObservables;

import app.actions.HostActivity;
import app.disposables.CompositeDisposable;
import functions.Callback;
import rxutils.RxUtils;
import stdlib.Unit;

/**
 * Action for the premium button. It creates premium billing and observes its purchase state,
 * sending the result to SubscribeAction or NotPurchasedAction.
 */
public final class ShowDialogAction implements Callback {
    public final CompositeDisposable compositeDisposable;
    public final HostActivity activity;
    public final Callback onPurchased;
    public final Callback onNotPurchased;

    public ShowDialogAction(HostActivity activity, CompositeDisposable compositeDisposable, Callback onPurchased,
            Callback onNotPurchased) {
        this.compositeDisposable = compositeDisposable;
        this.activity = activity;
        this.onPurchased = onPurchased;
        this.onNotPurchased = onNotPurchased;
    }

    @Override
    public final Object invoke() {
        // The returned subscription is added to compositeDisposable, the same composite that is
        // handed to the billing creation.
        RxUtils.add(compositeDisposable,
                PurchaseObservables.observePurchaseState(BillingFactory.createPremiumBilling(activity, compositeDisposable),
                        activity, new SubscribeAction(compositeDisposable, onPurchased),
                        new NotPurchasedAction(compositeDisposable, onNotPurchased)));
        return Unit.INSTANCE;
    }
}
