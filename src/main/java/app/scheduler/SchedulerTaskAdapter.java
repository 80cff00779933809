/*
 * Two-role adapter over one stored object. As a critical section it runs cleanUp on an EventStore
 * and returns its result. As a BreadcrumbSource it registers a handler with an AnalyticsConnector.
 */
package app.scheduler;

import app.analytics2.AnalyticsConnector;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;

import persistence.EventStore;

import synchronization.SynchronizationGuard;

public final class SchedulerTaskAdapter implements SynchronizationGuard.CriticalSection, BreadcrumbSource {
    public final Object store;

    public SchedulerTaskAdapter(Object store) {
        this.store = store;
    }

    @Override
    public final Object execute() {
        return ((EventStore) store).cleanUp();
    }

    @Override
    public final void registerHandler(BreadcrumbHandler event) {
        AnalyticsConnector connector = (AnalyticsConnector) store;
        // Locking the connector makes the disabled check, the queueing and the registration one
        // step for any other code that locks on the connector.
        synchronized (connector) {
            if(connector.internalAnalytics instanceof DisabledBreadcrumbSource) {
                // While analytics is still the disabled source, the handler is also queued in
                // pendingEvents. Either way, it is registered with the current source.
                connector.pendingEvents.add(event);
            }
            connector.internalAnalytics.registerHandler(event);
        }
    }
}
