// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): one of
// the SDK's internal feature flags, which the app's inlined SDK code reads as er.a, er.b, qp.S9 and
// qp.F9. Readable name: the SDK's own flag classes carry no public name.
package com.google.android.gms.internal.ads;

/**
 * A boolean SDK flag: its key and the value it has when nothing overrides it.
 */
public final class AdsFlag {
    public final String key;
    public final boolean defaultValue;

    public AdsFlag(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The flag's current value (a Boolean), as the flag store reads it. */
    public Object f() {
        return a4.r_2.d.c.a(this);
    }
}
