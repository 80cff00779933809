/*
 * An interface with one no-argument void method g, so it can be a lambda target.
 */
package com.google.android.gms.internal.ads;

public interface oo0 {
    void g();
}
