/*
 * Does nothing and returns Unit; ShowPurchaseDialog passes it as the cancel button's action.
 */
package app.action;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
