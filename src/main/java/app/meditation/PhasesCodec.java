/*
 * Holds the list serializer for meditation phases and decodes a stored phases string with
 * LazyHolder's shared format. It is the counterpart of the encoding done in
 * ConfigurationInsertAction.
 */
package app.meditation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PhasesCodec {
    public static final KSerializer<List<MeditationEntryPhase>> phasesSerializer = BuiltinSerializersKt.ListSerializer(MeditationEntryPhase.Companion.serializer());

    public static List decodePhases(String databaseValue) {
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        // Input that the format cannot parse makes decodeFromString throw.
        return (List) LazyHolder.lazyValue.decodeFromString(phasesSerializer, databaseValue);
    }
}
