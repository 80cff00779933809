/*
 * Runs when the user confirms the remove-ads dialog. It starts a purchase through the interactor
 * and subscribes an observer to the resulting Single. That observer is tracked by the
 * CompositeDisposable shared across the flow. ShowRemoveAdsDialog builds it with the same
 * interactor, activity, disposables and onState it received, so every stage of the flow lives in
 * one disposal scope.
 */
package app.action;

import app.actions.HostActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import com.vanniktech.feature.billing.PurchaseInteractor;

/**
 * Runs when the purchase is confirmed. It starts the purchase, maps its result, observes it on
 * the main thread, and sends results to onState through ResultFunction and errors to ErrorHandler.
 */
public final class PurchaseCallable implements Function0 {
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ PurchaseInteractor purchaseInteractor;
	public final /* synthetic */ Function1 onState;
	public final /* synthetic */ HostActivity activity;

	/**
	 * The parameter order differs from the field order. cutter becomes purchaseInteractor and
	 * activityBag becomes activity.
	 */
	public /* synthetic */ PurchaseCallable(PurchaseInteractor cutter, HostActivity activityBag, CompositeDisposable compositeDisposable, Function1 onState) {
		this.compositeDisposable = compositeDisposable;
		this.purchaseInteractor = cutter;
		this.onState = onState;
		this.activity = activityBag;
	}

	@Override
	public final Object invoke() {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
		PurchaseInteractor interactor = this.purchaseInteractor;
		Intrinsics.checkNotNullParameter(interactor, "$this_purchaseRemoveAds");
		Function1 onState = this.onState;
		Intrinsics.checkNotNullParameter(onState, "$onState");
		HostActivity hostActivity = this.activity;
		Intrinsics.checkNotNullParameter(hostActivity, "$activity");
		Single fromCallable = interactor.purchase(false);
		FunctionAdapter function = new FunctionAdapter(0);
		CallbackWrapper callback = new CallbackWrapper(0, function);
		// getClass() is used only as a null check; a null Single throws NullPointerException here.
		fromCallable.getClass();
		Single mapped = fromCallable.map(callback);
		// The variable is named io but holds Android's main-thread scheduler. Downstream
		// callbacks, including onState through ResultFunction and the error handler, therefore run
		// on the main thread.
		Scheduler io = AndroidSchedulers.mainThread();
		Single observable = mapped.observeOn(io);
		ResultFunction function2 = new ResultFunction(onState, 0, hostActivity);
		ConvertFunction mapper = new ConvertFunction(0, function2);
		ErrorHandler consumer = new ErrorHandler(hostActivity, 0);
		RxFunctionAdapter onError = new RxFunctionAdapter(consumer);
		// The ConsumerSingleObserver is itself a Disposable, which is why it can go straight into
		// the composite.
		ConsumerSingleObserver callbackWrapper = new ConsumerSingleObserver(mapper, onError);
		observable.subscribe(callbackWrapper);
		// It is added after subscribe. Disposing the composite later stops any pending result from
		// reaching onState. If the composite is already disposed, RxJava disposes this observer
		// immediately.
		DisposableKt.plusAssign(compositeDisposable, callbackWrapper);
		return Unit.INSTANCE;
	}
}
