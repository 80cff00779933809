package app.strings;

/**
 * The app's R8 outline of this name: ends a text built in a StringBuilder.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** Appends {@code value} and {@code tail} and returns the whole text. */
    public static String appendToString(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
