package app.action;

import app.actions.HostActivity;
import app.base.Unit;
import app.collections.Intrinsics;
import app.disposables.CompositeDisposable;
import app.functions.Callback;
import app.functions.Mapper;
import app.observers.ConsumerPair;
import app.operators.CompletableMap;
import app.operators.ObservableObserveOn;
import app.rx.RxUtils;
import app.schedulers.Scheduler;
import app.schedulers.Schedulers;
import app.streams.PurchaseStream;
import com.vanniktech.feature.billing.PurchaseInteractor;

/**
 * Runs when the purchase is confirmed. It starts the purchase, maps its result, observes it on
 * Schedulers.io(), and sends results to onState through ResultFunction and errors to ErrorHandler.
 */
public final class PurchaseCallable implements Callback {
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ PurchaseInteractor purchaseInteractor;
	public final /* synthetic */ Mapper onState;
	public final /* synthetic */ HostActivity activity;

	public /* synthetic */ PurchaseCallable(PurchaseInteractor cutter, HostActivity activityBag, CompositeDisposable compositeDisposable, Mapper onState) {
		this.compositeDisposable = compositeDisposable;
		this.purchaseInteractor = cutter;
		this.onState = onState;
		this.activity = activityBag;
	}

	@Override
	public final Object call() {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
		PurchaseInteractor interactor = this.purchaseInteractor;
		Intrinsics.checkNotNullParameter(interactor, "$this_purchaseRemoveAds");
		Mapper onState = this.onState;
		Intrinsics.checkNotNullParameter(onState, "$onState");
		HostActivity hostActivity = this.activity;
		Intrinsics.checkNotNullParameter(hostActivity, "$activity");
		PurchaseStream fromCallable = interactor.purchase(false);
		FunctionAdapter function = new FunctionAdapter(0);
		CallbackWrapper callback = new CallbackWrapper(0, function);
		// Acts as a null check, so a null purchase stream throws here before it is wrapped.
		fromCallable.getClass();
		CompletableMap mapped = new CompletableMap(fromCallable, callback);
		Scheduler io = Schedulers.io();
		PurchaseStream observable = new ObservableObserveOn(mapped, io);
		ResultFunction function2 = new ResultFunction(onState, 0, hostActivity);
		ConvertFunction mapper = new ConvertFunction(0, function2);
		ErrorHandler consumer = new ErrorHandler(hostActivity, 0);
		RxFunctionAdapter onError = new RxFunctionAdapter(consumer);
		ConsumerPair callbackWrapper = new ConsumerPair(mapper, onError);
		observable.subscribe(callbackWrapper);
		// The same ConsumerPair is both the subscriber and the disposable, so disposing
		// compositeDisposable cancels the purchase stream.
		RxUtils.addTo(compositeDisposable, callbackWrapper);
		return Unit.INSTANCE;
	}
}
