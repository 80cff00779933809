/*
 * One Function1 whose behaviour is chosen by mode. Mode 0 maps a MeditationConfiguration to its
 * negated total duration, and any other mode returns the argument's string form.
 */
package app.meditation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchMapper implements Function1 {
    public final int mode;

    public SwitchMapper(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object meditationConfig) {
        switch (mode) {
            case 0:
                MeditationConfiguration meditationConfiguration = (MeditationConfiguration) meditationConfig;
                Intrinsics.checkNotNullParameter(meditationConfiguration, "it");
                // Negation reverses ordering: as a sort key, 600000 ms maps to -600000 and comes
                // before 300000 ms at -300000.
                return -app.program.MeditationPrograms.totalDurationMillis(meditationConfiguration);
            default:
                final feedback.settings.ColorItem settings = (feedback.settings.ColorItem) meditationConfig;
                return settings.toString();
        }
    }
}
