// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the SDK's
// singletons, of which the app's inlined SDK code uses the exception reporter `A.g` (names as the
// app's code calls them). Nothing is uploaded: reports go to the log under the SDK's tag "Ads".
package z3;

import android.util.Log;

public final class s_2 {
    public static final s_2 A = new s_2();

    public final ExceptionReporter g = new ExceptionReporter();

    private s_2() {
    }

    public static final class ExceptionReporter {
        public void h(String location, Throwable throwable) {
            Log.e("Ads", "Exception in " + location, throwable);
        }
    }
}
