package com.google.android.gms.internal.measurement;

/**
 * The app's R8 outline of this name (not the Play measurement SDK).
 */
public final class j6_2 {
    private j6_2() {
    }

    /** The hash code of an int value ({@code Integer.hashCode}), the value itself. */
    public static int q(int value) {
        return Integer.hashCode(value);
    }
}
