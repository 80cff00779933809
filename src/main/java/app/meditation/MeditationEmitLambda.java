package app.meditation;

import ad.e_2;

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
        // Kinds 0 and 1 pass a fixed key to the emit callback. Any other kind sets flags on a Json
        // builder.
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
                e_2 builder = (e_2) obj;
                ad.t_2 json = MeditationTimerJson.json;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.a = false;
                builder.c = true;
                builder.d = true;
                builder.e = false;
                builder.f = false;
                builder.i = true;
                return Unit.INSTANCE;
        }
    }
}
