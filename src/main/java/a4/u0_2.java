package a4;

/**
 * The app's R8 outline of this name: ends a toString() text.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** Appends {@code value} and {@code tail} and returns the whole text. */
    public static String f(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
