package app.actions;

import app.core.Unit;
import app.functions.Callback;

/**
 * Does nothing and returns Unit. buildAlertDialog uses it as the default positive action.
 */
public final class NothingCallback implements Callback<Object> {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
