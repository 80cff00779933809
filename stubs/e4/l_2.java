// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the SDK's
// logger (names as the app's code calls them). Logs under the SDK's tag "Ads".
package e4;

import android.util.Log;

public final class l_2 {
    private l_2() {
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
