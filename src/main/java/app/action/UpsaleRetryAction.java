/*
 * Runs when the user confirms the up-sale dialog. It starts a purchase through the interactor,
 * observes the result on the main thread, and routes success to ActionLambda and errors to
 * UpsaleErrorHandler, both bound to the activity and flag. The subscription joins the shared
 * CompositeDisposable, so clearing that set abandons a pending purchase result.
 */
package app.action;

import com.vanniktech.feature.billing.PurchaseInteractor;

import app.actions.HostActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class UpsaleRetryAction implements Function0 {
    public final CompositeDisposable compositeDisposable;
    public final PurchaseInteractor purchaseInteractor;
    public final HostActivity activity;
    public final boolean flag;
    public final Function0 onPurchased;

    public UpsaleRetryAction(CompositeDisposable compositeDisposable, PurchaseInteractor purchaseInteractor, HostActivity hostActivity, boolean flag, Function0 callback) {
        this.compositeDisposable = compositeDisposable;
        this.purchaseInteractor = purchaseInteractor;
        this.activity = hostActivity;
        this.flag = flag;
        this.onPurchased = callback;
    }

    @Override
    public final Object invoke() {
        CompositeDisposable disposableSet = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposableSet, "$compositeDisposable");
        PurchaseInteractor purchaseInteractor = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$interactor");
        HostActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$this_maybeUpSaleDialog");
        Function0 callback = this.onPurchased;
        Intrinsics.checkNotNullParameter(callback, "$onPurchased");
        Single purchase = purchaseInteractor.purchase(false);
        // Both handlers work with the activity, so results are delivered on the Android main
        // thread.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        purchase.getClass();
        Single observed = purchase.observeOn(scheduler);
        boolean z = this.flag;
        // ForwardingConsumer and BackgroundServiceConsumer adapt the Kotlin handlers to Rx
        // Consumers; onPurchased is reachable only through the success path.
        ConsumerSingleObserver subscribe = new ConsumerSingleObserver<>(new ForwardingConsumer(1, new ActionLambda(hostActivity, z, callback)), new BackgroundServiceConsumer(1, new UpsaleErrorHandler(hostActivity, z)));
        // Each invoke subscribes anew, so confirming twice adds two subscriptions to the shared
        // set.
        observed.subscribe(subscribe);
        DisposableKt.plusAssign(disposableSet, subscribe);
        return Unit.INSTANCE;
    }
}
