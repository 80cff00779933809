/*
 * Turns a MeditationPhaseDto into short text showing its duration and its sound string. The
 * duration is read as milliseconds and formatted in the technical style. A new
 * DurationFormatterImpl with fixed English unit strings is built on every call.
 */
package app.meditation;

import app.common.TextFormatter;
import app.timepicker.DurationComponentStrings;
import app.timepicker.DurationFormatterImpl;
import app.timepicker.DurationStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class MeditationPhaseDtoFormatter implements Function1 {

    @Override
    public final Object invoke(final Object meditationPhaseDto) {
        MeditationPhaseDto meditationPhaseDto2 = (MeditationPhaseDto) meditationPhaseDto;
        Intrinsics.checkNotNullParameter(meditationPhaseDto2, "it");
        // Unit strings from seconds up to years, each with a short label and singular and plural
        // patterns; "Never" is passed as the first argument.
        DurationFormatterImpl durationFormatter = new DurationFormatterImpl("Never", new DurationComponentStrings("s", "%1$d second", "%1$d seconds"), new DurationComponentStrings("m", "%1$d minute", "%1$d minutes"), new DurationComponentStrings("h", "%1$d hour", "%1$d hours"), new DurationComponentStrings("d", "%1$d day", "%1$d days"), new DurationComponentStrings("y", "%1$d year", "%1$d years"), new TextFormatter(false));
        return a4.u0_2.f(androidx.activity.result.d_2.c("(", durationFormatter.format(DurationKt.toDuration(meditationPhaseDto2.duration, DurationUnit.MILLISECONDS), DurationStyle.TECHNICAL), ", sound="), meditationPhaseDto2.sound, ")");
    }
}
