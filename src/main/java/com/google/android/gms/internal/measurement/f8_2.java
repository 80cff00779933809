package com.google.android.gms.internal.measurement;

/**
 * The app's R8 string outline of this name (not the Play measurement SDK).
 */
public final class f8_2 {
    private f8_2() {
    }

    /** {@code new StringBuilder(prefix).append(value)}, for the caller to finish. */
    public static StringBuilder b(String prefix, int value) {
        return new StringBuilder(prefix).append(value);
    }
}
