/*
 * Critical section that hands the transport context to the retry scheduler with the attempt number
 * raised by one. It returns null because it produces no value.
 */
package app.scheduler;

import synchronization.SynchronizationGuard;

import transport.TransportContext;

public final class RescheduleTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;

    public RescheduleTask(Uploader uploader, TransportContext transportContext, int attemptNumber){
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object execute() {
        // Attempt 0 is scheduled as 1; Integer.MAX_VALUE would wrap around to a negative number.
        int nextAttempt = this.attemptNumber + 1;
        this.uploader.retryScheduler.schedule(this.transportContext, nextAttempt);
        return null;
    }
}
