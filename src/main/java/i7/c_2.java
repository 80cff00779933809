/*
 * Receives analytics messages as bundles, logs them at verbose level and hands each named event to
 * one of two receivers. Events whose params carry _o equal to "clx" go to receiver a, and all
 * others go to b. A message without a name, or whose chosen receiver is unset, is dropped.
 */
package i7;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

public final class c_2 implements app.analytics.AnalyticsBridge.Marker {

    public AnalyticsEventReceiver a;

    public AnalyticsEventReceiver b;

    public final void a(int i, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle);
        // Verbose logging runs only when the tag is loggable at that level.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        // Missing params become an empty bundle, so the origin check and the receiver always get a
        // non-null bundle.
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        AnalyticsEventReceiver listener;
        if ("clx".equals(bundle2.getString("_o"))) {
            listener = this.a;
        } else {
            listener = this.b;
        }
        if (listener == null) {
            return;
        }
        listener.onEvent(string, bundle2);
    }
}
