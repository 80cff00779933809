package com.google.android.gms.internal.ads;

import android.os.StrictMode;

/**
 * The app's R8 API-level outline of this name (not part of the ads SDK): the VM policy setting
 * added in API 24.
 */
public final class lt2 {
    private lt2() {
    }

    /** Crashes the app when a file:// URI leaves it (API 24). */
    public static StrictMode.VmPolicy.Builder d(StrictMode.VmPolicy.Builder builder) {
        return builder.penaltyDeathOnFileUriExposure();
    }
}
