package com.google.android.gms.internal.ads;

import android.os.StrictMode;

/**
 * The app's R8 API-level outline of this name (not part of the ads SDK): the VM policy detector
 * added in API 29 beside detectCredentialProtectedWhileLocked.
 */
public final class rt2 {
    private rt2() {
    }

    /** Detects direct-boot-unaware component lookups that omit the direct boot flags (API 29). */
    public static StrictMode.VmPolicy.Builder c(StrictMode.VmPolicy.Builder builder) {
        return builder.detectImplicitDirectBoot();
    }
}
