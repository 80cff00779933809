package app.text;

import kotlin.text.StringsKt;

/**
 * Text helpers of the app.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text, or null when it is null, empty or only whitespace. */
    public static String nullIfBlank(String text) {
        return text == null || StringsKt.isBlank(text) ? null : text;
    }
}
