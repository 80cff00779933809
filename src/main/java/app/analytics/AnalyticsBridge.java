/*
 * Declares the contract for logging a bundle as an analytics event and for registering a listener
 * under an origin string.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsBridge {
    void logEvent(Bundle bundle);

    ListenerHandle registerListener(String origin, i7.c_2 listener);

    interface Marker {
    }
}
