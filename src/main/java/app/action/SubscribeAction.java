/*
 * Runs the purchased callback and adds what it returns to the composite, so that callback must
 * return an RxJava Disposable.
 */
package app.action;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Unit;

public final class SubscribeAction implements Function0 {
    public final CompositeDisposable compositeDisposable;
    public final Function0 onPurchased;

    public SubscribeAction(CompositeDisposable compositeDisposable, Function0 onPurchased) {
        this.compositeDisposable = compositeDisposable;
        this.onPurchased = onPurchased;
    }

    @Override
    public final Object invoke() {
        // A non-Disposable return value throws ClassCastException; the added disposable is
        // disposed along with the composite.
        DisposableKt.plusAssign(compositeDisposable, (Disposable) onPurchased.invoke());
        return Unit.INSTANCE;
    }
}
