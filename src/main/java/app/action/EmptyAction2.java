package app.action;

import functions.Callback;
import stdlib.Unit;

/**
 * Callback that does nothing and returns Unit.
 */
public final class EmptyAction2 implements Callback {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
