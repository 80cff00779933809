/*
 * No-argument callback that does nothing and returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0<Object> {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
