package com.google.android.gms.internal.ads;

/**
 * The app's R8 string outline of this name (not part of the ads SDK): starts a text the caller
 * finishes.
 */
public final class oq1 {
    private oq1() {
    }

    public static StringBuilder b(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder b(String first, String second, String third, String fourth, String fifth) {
        return b(first, second, third).append(fourth).append(fifth);
    }
}
