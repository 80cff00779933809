package app.timepicker;

import app.common.TextFormatter;
import app.time.Durations;

public interface DurationFormatter {
    /**
     * meditationSessions selects the output style.
     */
    public String format(long duration, DurationStyle meditationSessions);

    public TextFormatter getConcatenator();

    /**
     * Formats a kotlin.time.Duration given boxed (what a Kotlin Duration becomes when passed as
     * an Object), as format does with its raw value.
     */
    public default String textDuration(Object duration, DurationStyle style) {
        return format(Durations.unbox(duration), style);
    }
}
