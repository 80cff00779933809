package app.action;

import checks.Checks;
import functions.Callback;
import streams.ReactiveSource;

import java.util.concurrent.Callable;

/**
 * Holds the purchased callback and invokes it only when call() runs, once more on every call.
 */
public final class PurchasedCallable implements Callable {
    public final Callback purchased;

    public PurchasedCallable(Callback purchased) {
        this.purchased = purchased;
    }

    @Override
    public final Object call() {
        Callback callback = this.purchased;
        Checks.checkParameter(callback, "$purchased");
        return (ReactiveSource) callback.invoke();
    }
}
