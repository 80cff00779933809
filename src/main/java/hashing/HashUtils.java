package hashing;

/**
 * The app's R8 outline of this name: one step of a data class hash.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a data class hash: {@code (hash + value.hashCode()) * multiplier}. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
