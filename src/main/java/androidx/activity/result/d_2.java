package androidx.activity.result;

/**
 * The app's R8 string outlines of this name (not part of androidx.activity).
 */
public final class d_2 {
    private d_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }

    /** {@code new StringBuilder(first).append(second).append(third)}, for the caller to finish. */
    public static StringBuilder c(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
