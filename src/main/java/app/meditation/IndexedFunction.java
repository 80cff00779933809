/*
 * Packs three unrelated one-argument functions into one class, chosen by the kind given at
 * construction. Kind 0 emits the single key "meditationConfiguration". Kind 1 maps a configuration
 * to its negated total duration. Any other kind checks its integer argument and ignores it.
 */
package app.meditation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.program.MeditationPrograms;

public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("meditationConfiguration");
                return Unit.INSTANCE;
            case 1:
                MeditationConfiguration it = (MeditationConfiguration) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Negating makes an ascending order by this key put longer configurations first.
                // For example, 600000 ms gives -600000, which sorts before -300000.
                return Long.valueOf(-MeditationPrograms.totalDurationMillis(it));
            default:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(num, "it");
                return Unit.INSTANCE;
        }
    }
}
