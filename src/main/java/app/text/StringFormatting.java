package app.text;

import kotlin.text.StringsKt;

/**
 * The app's R8 outline of this name.
 */
public final class StringFormatting {
    private StringFormatting() {
    }

    /** The text padded with leading zeros to {@code length} characters, e.g. ("7", 2) gives "07". */
    public static String toLength(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }
}
