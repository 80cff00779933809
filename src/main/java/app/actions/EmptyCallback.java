package app.actions;

import app.core.Unit;
import app.functions.Callback;

/**
 * Does nothing and returns Unit, for use where a callback is required.
 */
public final class EmptyCallback implements Callback<Object> {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
