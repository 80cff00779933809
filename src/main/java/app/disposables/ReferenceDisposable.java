/*
 * Keeps the value in an AtomicReference, where null means disposed. dispose swaps it to null with
 * getAndSet, so onDisposed runs at most once even under concurrent calls. A null initial value
 * starts it disposed.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    public final boolean isDisposed() {
        return this.get() == null;
    }

    public abstract void onDisposed(T obj);

    @Override
    public final void dispose() {
        if (this.get() != null) {
            T obj = getAndSet(null);
            if (obj != null) {
                onDisposed(obj);
            }

        }
    }

    public ReferenceDisposable(T value) {
        super(value);
    }
}
