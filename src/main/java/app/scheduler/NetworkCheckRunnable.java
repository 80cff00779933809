/*
 * Runnable for one upload attempt. It first cleans up the event store inside the synchronization
 * guard, then uploads when the device has a connected active network, and otherwise schedules the
 * next attempt inside the guard. If the guard throws SynchronizationException, the next attempt is
 * scheduled directly instead. onComplete runs on every path, including the early return after
 * upload.
 */
package app.scheduler;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import j$.util.Objects;

import persistence.EventStore;

import synchronization.SynchronizationException;
import synchronization.SynchronizationGuard;

import transport.TransportContext;
import transport.TransportContextValue;

public final class NetworkCheckRunnable implements Runnable {
    public final int attemptNumber;
    public final Uploader uploader;
    public final Runnable onComplete;
    public final TransportContext transportContext;

    public NetworkCheckRunnable(Uploader uploader, TransportContextValue transportContext, int attemptNumber, Runnable onComplete){
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.onComplete = onComplete;
    }

    @Override
    public final void run(){
        TransportContext transportContext = this.transportContext;
        int attemptNumber = this.attemptNumber;
        Runnable onComplete = this.onComplete;
        Uploader uploader = this.uploader;
        SynchronizationGuard executor = uploader.executor;
        try {
            EventStore store = uploader.store;
            Objects.requireNonNull(store);
            // Cleanup runs before the connectivity check, so it happens even when no upload
            // follows.
            executor.runCriticalSection(new SchedulerTaskAdapter(store));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network and is handled the same as
            // disconnected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.upload(transportContext, attemptNumber);
                return;
            }
            // Attempt numbers grow by one, so attempt 2 is rescheduled as attempt 3.
            executor.runCriticalSection(new RescheduleTask(uploader, transportContext, attemptNumber));
        } catch (SynchronizationException e) {
            // This uses the same increment as RescheduleTask, but outside the guard, because the
            // guard itself failed.
            uploader.retryScheduler.schedule(transportContext, attemptNumber + 1);
        } finally {
            // Exceptions other than SynchronizationException still run onComplete and then
            // propagate.
            onComplete.run();
        }
    }
}
