/*
 * Starts the purchase of a feature when run. It asks the interactor for a purchase and delivers
 * the outcome on the Android main thread. Success goes to a result handler and errors go to a
 * failure lambda, each wrapped as an RxJava Consumer. The subscription joins the shared composite,
 * so disposing the composite drops a pending result. ShowPurchaseDialog uses this as the unlock
 * button's action.
 */
package app.action;

import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.HostActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;

public final class PurchaseAction implements Function0 {
    public final CompositeDisposable compositeDisposable;
    public final PurchaseInteractor purchaseInteractor;
    public final Function0 onPurchased;
    public final HostActivity activity;
    public final Function0 onNotPurchased;
    public final PremiumFeature premiumFeature;

    public PurchaseAction(CompositeDisposable compositeDisposable, PurchaseInteractor purchaseInteractor,
            Function0 onPurchased, HostActivity activity, Function0 onNotPurchased, PremiumFeature premiumFeature) {
        this.compositeDisposable = compositeDisposable;
        this.purchaseInteractor = purchaseInteractor;
        this.onPurchased = onPurchased;
        this.activity = activity;
        this.onNotPurchased = onNotPurchased;
        this.premiumFeature = premiumFeature;
    }

    @Override
    public final Object invoke() {
        Single purchase = purchaseInteractor.purchase(false);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // observeOn moves both callbacks, which work with the activity, onto the main thread.
        Single observed = purchase.observeOn(mainThread);
        PurchaseResultHandler2 resultCallback = new PurchaseResultHandler2(activity, compositeDisposable, onPurchased, onNotPurchased);
        // BackgroundServiceConsumer kind 0 adapts each callback to the Consumer type
        // ConsumerSingleObserver takes.
        BackgroundServiceConsumer onSuccess = new BackgroundServiceConsumer(0, resultCallback);
        PurchaseResultLambda failureAction = new PurchaseResultLambda(activity, premiumFeature, onNotPurchased, 1);
        BackgroundServiceConsumer onError = new BackgroundServiceConsumer(0, failureAction);
        // ConsumerSingleObserver is also a Disposable, which is why the same object is subscribed
        // and then added to the composite.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        observed.subscribe(observer);
        // Disposing the composite disposes this observer, so a result that has not yet arrived is
        // never delivered to either callback.
        DisposableKt.plusAssign(compositeDisposable, observer);
        return Unit.INSTANCE;
    }
}
