/*
 * Runs the held Action once when disposed, passing its checked exceptions through RxJava's
 * wrapOrThrow so they surface as unchecked throwables.
 */
package app.disposables;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class ActionDisposable extends ReferenceDisposable {
    @Override
    public final void onDisposed(Object value) {
        Action action = (Action) value;
        try {
            action.run();
        } catch (Throwable throwable) {
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    public ActionDisposable(Object obj) {
        super(obj);
    }
}
