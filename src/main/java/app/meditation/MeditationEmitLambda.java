/*
 * A single Function1 whose kind selects the behaviour. Kinds 0 and 1 pass the fixed names
 * "meditation" and "meditationSession" to the given emit callback. Any other kind configures a
 * Json builder.
 */
package app.meditation;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationEmitLambda implements Function1 {
    public final int kind;

    public MeditationEmitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("meditation");
                return Unit.INSTANCE;
            case 1:
                Function1 emitSession = (Function1) obj;
                Intrinsics.checkNotNullParameter(emitSession, "emit");
                emitSession.invoke("meditationSession");
                return Unit.INSTANCE;
            default:
                JsonBuilder builder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Defaults are omitted from the output, unknown keys and loose syntax are accepted
                // when reading, map keys must be primitives, output is compact, and polymorphic
                // values are written as [type, value] arrays.
                builder.setEncodeDefaults(false);
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                builder.setAllowStructuredMapKeys(false);
                builder.setPrettyPrint(false);
                builder.setUseArrayPolymorphism(true);
                return Unit.INSTANCE;
        }
    }
}
