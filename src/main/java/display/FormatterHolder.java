package display;

import app.timepicker.DurationFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The formatters a screen writes times with (for now the duration formatter of its locale).
 */
public final class FormatterHolder {
    public final DurationFormatter durationFormatter;

    public FormatterHolder(DurationFormatter durationFormatter) {
        Intrinsics.checkNotNullParameter(durationFormatter, "durationFormatter");
        this.durationFormatter = durationFormatter;
    }
}
