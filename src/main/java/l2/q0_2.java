package l2;

/**
 * The app's R8-merged static helper of this name: two-digit numbers.
 */
public final class q0_2 {
    private q0_2() {
    }

    /** The number with at least two digits, e.g. 7 gives "07" and 12 gives "12". */
    public static String b(int value) {
        String text = String.valueOf(value);
        return text.length() < 2 ? "0" + text : text;
    }
}
