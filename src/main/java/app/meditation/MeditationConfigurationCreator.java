/*
 * Builds a MeditationConfiguration from id_, name and phases arguments, requiring a non-null id_
 * and phases but allowing a null name.
 */
package app.meditation;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationConfigurationCreator implements Function3 {
    @Override
    public final Object invoke(Object idValue, Object nameValue, Object phasesValue) {
        // An argument of another type fails with ClassCastException here.
        String id_ = (String) idValue;
        String name = (String) nameValue;
        List phases = (List) phasesValue;
        Intrinsics.checkNotNullParameter(id_, "id_");
        Intrinsics.checkNotNullParameter(phases, "phases");
        return new MeditationConfiguration(id_, name, phases);
    }
}
