package app.action;

import app.disposables.CompositeDisposable;
import app.disposables.Disposable;
import functions.Callback;
import rxutils.RxUtils;
import stdlib.Unit;

/**
 * Runs onPurchased and adds its result to compositeDisposable. onPurchased must return a
 * Disposable, or the cast throws ClassCastException.
 */
public final class SubscribeAction implements Callback {
    public final CompositeDisposable compositeDisposable;
    public final Callback onPurchased;

    public SubscribeAction(CompositeDisposable compositeDisposable, Callback onPurchased) {
        this.compositeDisposable = compositeDisposable;
        this.onPurchased = onPurchased;
    }

    @Override
    public final Object invoke() {
        RxUtils.add(compositeDisposable, (Disposable) onPurchased.invoke());
        return Unit.INSTANCE;
    }
}
