package app.actions;

import app.core.Unit;
import app.functions.Callback;

/**
 * Does nothing and returns Unit. buildAlertDialog uses it as the default negative action.
 */
public final class UnitCallback implements Callback<Object> {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
