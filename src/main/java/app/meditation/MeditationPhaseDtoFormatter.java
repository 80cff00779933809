package app.meditation;

import app.common.TextFormatter;
import app.timepicker.DurationComponentStrings;
import app.timepicker.DurationFormatterImpl;
import app.timepicker.DurationStyle;

/**
 * Formats a phase as "(<duration>, sound=<sound>)", reading duration as milliseconds.
 */
public final class MeditationPhaseDtoFormatter implements ub.l_2 {

    @Override
    public final Object m(final Object meditationPhaseDto) {
        MeditationPhaseDto meditationPhaseDto2 = (MeditationPhaseDto) meditationPhaseDto;
        vb.j_2.e(meditationPhaseDto2, "it");
        // The formatter is rebuilt on every call, with fixed English strings rather than
        // resources.
        DurationFormatterImpl durationFormatter = new DurationFormatterImpl("Never", new DurationComponentStrings("s", "%1$d second", "%1$d seconds"), new DurationComponentStrings("m", "%1$d minute", "%1$d minutes"), new DurationComponentStrings("h", "%1$d hour", "%1$d hours"), new DurationComponentStrings("d", "%1$d day", "%1$d days"), new DurationComponentStrings("y", "%1$d year", "%1$d years"), new TextFormatter(false));
        return a4.u0_2.f(androidx.activity.result.d_2.c("(", durationFormatter.format(cc.c_2.t(meditationPhaseDto2.duration, cc.d_2.MILLISECONDS), DurationStyle.TECHNICAL), ", sound="), meditationPhaseDto2.sound, ")");
    }
}
