/*
 * Pairs an s40 and a zn1 in two final fields set once at construction.
 */
package com.google.android.gms.internal.ads;

public final class ll1 {
    public final s40 a;
    public final zn1 b;

    public ll1(s40 s40, zn1 zn1) {
        this.a = s40;
        this.b = zn1;
    }
}
