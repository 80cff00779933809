package app.colorpicker;

import android.text.InputFilter;
import android.text.Spanned;

import design.ColorComponents;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

/**
 * Input filter that limits a number to be within the color component range.
 */
public final class RangeInputFilter implements InputFilter {

    public static final RangeInputFilter INSTANCE = new RangeInputFilter();

    @Override public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
        int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        CharSequence change = source.subSequence(start, end);
        // Candidate text is the current text with the edited range replaced by the inserted characters.
        String eventualText = "" + dest.subSequence(0, dstart) + change + dest.subSequence(dend, dest.length());
        IntRange range = ColorComponents.RANGE;
        Integer number = StringsKt.toIntOrNull(eventualText);
        boolean valid = number != null && range.contains(number);
        // Null keeps the edit and an empty string drops it, so a result outside
        // ColorComponents.RANGE is rejected.
        return valid ? null : "";
    }
}
