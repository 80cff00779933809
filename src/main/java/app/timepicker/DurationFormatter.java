package app.timepicker;

import app.common.TextFormatter;

public interface DurationFormatter {
    /**
     * meditationSessions selects the output style.
     */
    public String format(long duration, MeditationSessions meditationSessions);

    public TextFormatter getConcatenator();
}
