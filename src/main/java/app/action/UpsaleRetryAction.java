package app.action;

import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.HostActivity;
import disposables.DisposableSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import observers.CallbackObserver;
import reactive.SingleStream;
import rxutil.RxExtensions;
import schedulers.MainThreadSchedulers;
import schedulers.TaskScheduler;
import singles.ObserveOnSingle;

/**
 * Runs the purchase once the upsale dialog is confirmed. The result is observed on the main
 * thread. Success goes to UpsalePurchasedHandler and errors to UpsaleErrorHandler, and both
 * receive the same flag.
 */
public final class UpsaleRetryAction implements Function0 {
    public final DisposableSet compositeDisposable;
    public final PurchaseInteractor purchaseInteractor;
    public final HostActivity activity;
    public final boolean flag;
    public final Function0 onPurchased;

    public UpsaleRetryAction(DisposableSet compositeDisposable, PurchaseInteractor purchaseInteractor, HostActivity hostActivity, boolean flag, Function0 callback) {
        this.compositeDisposable = compositeDisposable;
        this.purchaseInteractor = purchaseInteractor;
        this.activity = hostActivity;
        this.flag = flag;
        this.onPurchased = callback;
    }

    @Override
    public final Object invoke() {
        DisposableSet disposableSet = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposableSet, "$compositeDisposable");
        PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$interactor");
        HostActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$this_maybeUpSaleDialog");
        Function0 callback = this.onPurchased;
        Intrinsics.checkNotNullParameter(callback, "$onPurchased");
        SingleStream purchase = purchaseInteractor.purchase(false);
        TaskScheduler scheduler = MainThreadSchedulers.mainThread();
        // getClass throws NullPointerException if purchase returned null.
        purchase.getClass();
        SingleStream observed = new ObserveOnSingle<>(purchase, scheduler);
        boolean z = this.flag;
        CallbackObserver subscribe = new CallbackObserver<>(new ForwardingConsumer(1, new UpsalePurchasedHandler(hostActivity, z, callback)), new BackgroundServiceConsumer(1, new UpsaleErrorHandler(hostActivity, z)));
        observed.subscribe(subscribe);
        // Adding the subscription to the shared set lets it be cancelled together with the
        // dialog's other work.
        RxExtensions.add(disposableSet, subscribe);
        return Unit.INSTANCE;
    }
}
