package support;

/**
 * The app's R8 outlines of this name: a hash step and the end of a toString() text.
 */
public final class Hashing {
    private Hashing() {
    }

    /** One step of a data class hash: {@code (hash + value.hashCode()) * multiplier}. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends {@code value} and {@code tail} and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
