/*
 * Builds a MeditationConfiguration from id, name and phases arguments, requiring a non-null id and
 * phases but allowing a null name.
 */
package app.meditation;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationConfigurationBuilder implements Function3 {
    @Override
    public final Object invoke(Object idValue, Object nameValue, Object phasesValue) {
        // An argument of another type fails with ClassCastException here.
        String id = (String) idValue;
        String name = (String) nameValue;
        List phases = (List) phasesValue;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phases, "phases");
        return new MeditationConfiguration(id, name, phases);
    }
}
