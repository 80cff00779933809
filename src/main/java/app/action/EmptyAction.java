/*
 * A no-op Function0 that returns Unit, passed where a callback is required but nothing should
 * happen.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
