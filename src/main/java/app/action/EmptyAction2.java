/*
 * A no-argument Kotlin callback that does nothing and returns Unit.
 */
package app.action;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyAction2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
