/*
 * Critical section that reports dropped events through the uploader's metrics. For each map entry,
 * the Integer value is recorded as a drop count with reason INVALID_PAYLOD under the entry's
 * String key.
 */
package app.scheduler;

import metrics.DroppedEvent;

import synchronization.SynchronizationGuard;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FailureLogTask implements SynchronizationGuard.CriticalSection {
    public final Map failures;
    public final Uploader uploader;

    public FailureLogTask(Uploader uploader, HashMap failures){
        this.uploader = uploader;
        this.failures = failures;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        // getClass only forces a NullPointerException here when no uploader was given.
        uploader.getClass();
        Iterator iterator = this.failures.entrySet().iterator();

        while(iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            // Keys must be Strings and values must be Integers, or the casts throw
            // ClassCastException; an empty map records nothing.
            uploader.metrics.recordDropped((long) ((Integer)entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }

        return null;
    }
}
