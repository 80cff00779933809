package app.util;

/**
 * The app's R8 outline of this name: ends a toString() text.
 */
public final class Strings {
    private Strings() {
    }

    /** Appends {@code value} and {@code tail} and returns the whole text. */
    public static String concat(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
