package l2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The app's R8-merged static helpers of this name: two-digit numbers and the serialization
 * plugin's missing-field failure.
 */
public final class q0_2 {
    private q0_2() {
    }

    /** The number with at least two digits, e.g. 7 gives "07" and 12 gives "12". */
    public static String b(int value) {
        String text = String.valueOf(value);
        return text.length() < 2 ? "0" + text : text;
    }

    /**
     * Throws the MissingFieldException naming every required field (bit set in {@code goldenMask})
     * that was not seen (bit clear in {@code seen}).
     */
    public static void f(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
