/*
 * Critical section that records a failure for a batch of events and then sets the context's next
 * allowed call time to the clock's current time plus delayMillis.
 */
package app.scheduler;

import persistence.EventStore;

import synchronization.SynchronizationGuard;

import transport.TransportContext;

public final class PersistAndScheduleTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delayMillis;

    public PersistAndScheduleTask(Uploader uploader, Iterable events, TransportContext transportContext, long delayMillis){
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        EventStore store = uploader.store;
        Iterable events = this.events;
        store.recordFailure(events);
        // For example, a clock reading 10000 with delayMillis 5000 stores 15000. Both writes
        // happen within the same critical section.
        store.recordNextCallTime(uploader.clock.getTime() + this.delayMillis,this.transportContext);
        return null;
    }
}
