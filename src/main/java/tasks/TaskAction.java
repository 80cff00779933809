package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged callbacks that capture nothing and have nothing left to do: kind 0, run when the
 * interstitial ad shown on a toolbar action closes; kind 1, run when the premium purchase ends
 * without a purchase (the result handler has already told the user).
 */
public final class TaskAction implements Function0 {
    public final int kind;

    public TaskAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
