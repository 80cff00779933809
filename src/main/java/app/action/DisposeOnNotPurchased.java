package app.action;

import app.base.Unit;
import app.collections.Intrinsics;
import app.disposables.CompositeDisposable;
import app.disposables.Disposable;
import app.functions.Callback;
import app.rx.RxUtils;

/**
 * Runs onNotPurchased and adds the Disposable it returns to compositeDisposable, so disposing the
 * composite also disposes it. The callback must return a Disposable, or the cast fails.
 */
public final class DisposeOnNotPurchased implements Callback {
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ Callback onNotPurchased;

	public /* synthetic */ DisposeOnNotPurchased(CompositeDisposable disposables, Callback hook) {
		this.compositeDisposable = disposables;
		this.onNotPurchased = hook;
	}

	@Override // app.functions.Callback
	public final Object call() {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
		Callback onNotPurchased = this.onNotPurchased;
		Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
		RxUtils.addTo(compositeDisposable, (Disposable) onNotPurchased.call());
		return Unit.INSTANCE;
	}
}
