package com.google.android.gms.internal.ads;

import android.os.StrictMode;

/**
 * The app's R8 API-level outline of this name (not part of the ads SDK): the VM policy detectors
 * added in API 31.
 */
public final class fr2 {
    private fr2() {
    }

    /** Detects a context used for what it cannot do, and intents launched unsafely (API 31). */
    public static StrictMode.VmPolicy.Builder e(StrictMode.VmPolicy.Builder builder) {
        return builder.detectIncorrectContextUse().detectUnsafeIntentLaunch();
    }
}
