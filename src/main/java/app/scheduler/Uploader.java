package app.scheduler;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * What the tree's copies of datatransport's uploader steps (the critical sections and runnables in
 * this package) work on: the event store, the guard they run under, the scheduler of retries, the
 * client health metrics, the clock and the context. The served transport-runtime keeps these
 * private in its own Uploader.
 */
public final class Uploader {
    public final Context context;
    public final EventStore store;
    public final WorkScheduler retryScheduler;
    public final SynchronizationGuard executor;
    public final Clock clock;
    public final ClientHealthMetricsStore metrics;

    public Uploader(Context context, EventStore store, WorkScheduler retryScheduler, SynchronizationGuard executor, Clock clock, ClientHealthMetricsStore metrics) {
        this.context = context;
        this.store = store;
        this.retryScheduler = retryScheduler;
        this.executor = executor;
        this.clock = clock;
        this.metrics = metrics;
    }
}
