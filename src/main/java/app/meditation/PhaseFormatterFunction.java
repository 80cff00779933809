/*
 * Adapts the static CalendarViewModel.formatFrequency into a Function1, so it can be passed
 * wherever a per-phase text mapper is expected, such as when joining phases into one string.
 */
package app.meditation;

import app.timepicker.DurationFormatter;
import kotlin.jvm.functions.Function1;

/**
 * The text of one frequency phase in a configuration's description (see
 * CalendarViewModel.formatFrequency).
 */
public final class PhaseFormatterFunction implements Function1<MeditationEntryFrequencyPhase, CharSequence> {
    public final CalendarViewModel viewModel;
    public final DurationFormatter durationFormatter;

    public PhaseFormatterFunction(CalendarViewModel viewModel, DurationFormatter durationFormatter) {
        this.viewModel = viewModel;
        this.durationFormatter = durationFormatter;
    }

    @Override
    public CharSequence invoke(MeditationEntryFrequencyPhase phase) {
        // The call is static, so the result depends only on the formatter and the phase.
        return CalendarViewModel.formatFrequency(durationFormatter, phase);
    }
}
