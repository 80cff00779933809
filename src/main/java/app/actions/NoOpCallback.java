package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Does nothing and returns Unit. buildAlertDialog uses it as the default neutral action.
 */
public final class NoOpCallback implements Function0<Object> {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
