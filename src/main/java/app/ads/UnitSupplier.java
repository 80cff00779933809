/*
 * A Function0 that returns Unit.INSTANCE for every variant, so the variant given to the
 * constructor never changes the result.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnitSupplier implements Function0 {
    public final int variant;

    public UnitSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
