package app.action;

import functions.Callback;
import stdlib.Unit;

/**
 * Action for the cancel button that does nothing and returns Unit.
 */
public final class NoOpAction implements Callback {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
