/*
 * A zero-argument callback runs the onNotPurchased hook and adds the Disposable that hook returns
 * to the shared CompositeDisposable. That Disposable is then released together with the owner's
 * other subscriptions.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class DisposeOnNotPurchased implements Function0 {
	public final /* synthetic */ CompositeDisposable compositeDisposable;
	public final /* synthetic */ Function0 onNotPurchased;

	public /* synthetic */ DisposeOnNotPurchased(CompositeDisposable disposables, Function0 hook) {
		this.compositeDisposable = disposables;
		this.onNotPurchased = hook;
	}

	@Override // app.functions.Callback
	public final Object invoke() {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
		Function0 onNotPurchased = this.onNotPurchased;
		Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
		// The hook must return an RxJava Disposable, or the cast throws ClassCastException. If the
		// CompositeDisposable is already disposed, RxJava disposes the added item immediately.
		DisposableKt.plusAssign(compositeDisposable, (Disposable) onNotPurchased.invoke());
		return Unit.INSTANCE;
	}
}
