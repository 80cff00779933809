/*
 * One function object whose behaviour is picked by the variant fixed at construction: it either
 * emits a constant key through a callback, turns a frequency selectable into text, or configures a
 * JSON builder.
 */
package app.meditation;

import app.choosetime.FrequencySelectable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class ConfigurationLambda implements Function1 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int variant;

    public ConfigurationLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variant 0 treats the argument as an emit callback, calls it once with the constant
            // key and returns Unit.
            case 0:
                Function1 mapper = (Function1) obj;
                Intrinsics.checkNotNullParameter(mapper, "emit");
                mapper.invoke("meditationConfiguration");
                return Unit.INSTANCE;
            // Variant 1 returns the String.valueOf form of the selectable's frequency.
            case 1:
                FrequencySelectable frequencySelectable = (FrequencySelectable) obj;
                return String.valueOf(frequencySelectable.getFrequency);
            // Any other variant, including negative ones, sets up JSON that omits default values,
            // ignores unknown keys, accepts lenient syntax, rejects structured map keys and prints
            // compactly.
            default:
                JsonBuilder builder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.setEncodeDefaults(false);
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                builder.setAllowStructuredMapKeys(false);
                builder.setPrettyPrint(false);
                return Unit.INSTANCE;
        }
    }
}
