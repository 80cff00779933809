package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Returned by AnalyticsBridge.registerListener for a registered origin (the tree's copy of the
 * analytics connector's handle): which event names the listener is told about, until it is
 * unregistered.
 */
public final class ListenerHandle implements AnalyticsConnector.AnalyticsConnectorHandle {
    private final Set<String> eventNames = new LinkedHashSet<>();
    private boolean registered = true;

    @Override
    public synchronized void unregister() {
        registered = false;
        eventNames.clear();
    }

    @Override
    public synchronized void registerEventNames(Set<String> names) {
        if (registered) {
            eventNames.addAll(names);
        }
    }

    @Override
    public synchronized void unregisterEventNames() {
        eventNames.clear();
    }
}
