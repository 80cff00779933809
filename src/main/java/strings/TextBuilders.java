package strings;

/**
 * The app's R8 outline of this name: ends a toString() text with a number.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends {@code value} and {@code tail} and returns the whole text. */
    public static String appendTail(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
