// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the SDK's
// flag store (reached as a4.r_2.d.c). Readable name: the SDK's own class carries no public name.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads SDK flags. A flag stored in the "google_ads_flags" preferences overrides the flag's
 * default; until {@link #initialize(Context)} has run, every flag has its default.
 */
public final class AdsFlags {
    public static final String PREFERENCES_NAME = "google_ads_flags";

    private volatile SharedPreferences overrides;

    public void initialize(Context context) {
        if (overrides == null) {
            overrides = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
    }

    /** The flag's value as a Boolean. */
    public Object a(AdsFlag flag) {
        SharedPreferences preferences = overrides;
        if (preferences != null && preferences.contains(flag.key)) {
            return preferences.getBoolean(flag.key, flag.defaultValue);
        }
        return flag.defaultValue;
    }
}
