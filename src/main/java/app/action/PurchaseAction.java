package app.action;

import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.HostActivity;
import app.disposables.CompositeDisposable;
import functions.Callback;
import observers.ConsumerObserver;
import reactive.PurchaseStream;
import rxutils.RxUtils;
import scheduling.Scheduler;
import scheduling.Schedulers;
import singleops.ObservableObserveOn;
import stdlib.Unit;

/**
 * Action for the unlock button. Starts the purchase and sends the outcome to
 * PurchaseResultCallback, or any error to PurchaseFailureAction.
 */
public final class PurchaseAction implements Callback {
    public final CompositeDisposable compositeDisposable;
    public final PurchaseInteractor purchaseInteractor;
    public final Callback onPurchased;
    public final HostActivity activity;
    public final Callback onNotPurchased;
    public final PremiumFeature premiumFeature;

    public PurchaseAction(CompositeDisposable compositeDisposable, PurchaseInteractor purchaseInteractor,
            Callback onPurchased, HostActivity activity, Callback onNotPurchased, PremiumFeature premiumFeature) {
        this.compositeDisposable = compositeDisposable;
        this.purchaseInteractor = purchaseInteractor;
        this.onPurchased = onPurchased;
        this.activity = activity;
        this.onNotPurchased = onNotPurchased;
        this.premiumFeature = premiumFeature;
    }

    @Override
    public final Object invoke() {
        PurchaseStream purchase = purchaseInteractor.purchase(false);
        Scheduler mainThread = Schedulers.mainThread();
        // Results are delivered on the main thread, where both callbacks then run with the
        // activity.
        PurchaseStream observed = new ObservableObserveOn<>(purchase, mainThread);
        PurchaseResultCallback resultCallback = new PurchaseResultCallback(activity, compositeDisposable, onPurchased, onNotPurchased);
        OutcomeConsumer onSuccess = new OutcomeConsumer(0, resultCallback);
        PurchaseFailureAction failureAction = new PurchaseFailureAction(activity, premiumFeature, onNotPurchased, 1);
        FailureConsumer onError = new FailureConsumer(0, failureAction);
        ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
        // The observer is added to compositeDisposable after subscribing, so disposing the
        // composite stops a running purchase.
        observed.subscribe(observer);
        RxUtils.add(compositeDisposable, observer);
        return Unit.INSTANCE;
    }
}
