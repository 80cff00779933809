package m6;

import android.os.StrictMode;

/**
 * The app's R8 API-level outline of this name: the VM policy detectors added in API 26.
 */
public final class a_2 {
    private a_2() {
    }

    /** Detects content:// URIs sent without a permission grant and untagged sockets (API 26). */
    public static StrictMode.VmPolicy.Builder b(StrictMode.VmPolicy.Builder builder) {
        return builder.detectContentUriWithoutPermission().detectUntaggedSockets();
    }
}
