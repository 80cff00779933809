/*
 * Forwards one fixed event to an AppMeasurementSdk and keeps listener wrappers keyed by origin.
 * logEvent screens the caller's bundle against sets held in e7.b_2 before logging.
 * registerListener checks the same class's sets and the listener map, picks a wrapper class from
 * the origin string and stores the wrapper in a ConcurrentHashMap that every call shares.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import e7.f_2;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;

public final class AnalyticsBridgeImpl implements AnalyticsBridge {
    /**
     * Volatile, so a value written on one thread is seen by other threads reading the field.
     */
    public static volatile AnalyticsBridgeImpl sInstance;
    @VisibleForTesting
    public final AppMeasurementSdk measurement;
    @VisibleForTesting
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();

    public AnalyticsBridgeImpl(AppMeasurementSdk measurementSdk) {
        // A null SDK is rejected here, so later calls can use measurement without checking it.
        Preconditions.checkNotNull(measurementSdk);
        this.measurement = measurementSdk;
    }

    @Override
    public final void logEvent(Bundle bundle) {
        // The event is dropped when e7.b_2.c holds the origin clx or e7.b_2.b holds the name _ae.
        if (e7.b_2.c.contains("clx")) {
            return;
        }
        if (e7.b_2.b.contains("_ae")) {
            return;
        }
        // The event is logged only when the bundle holds none of the keys in e7.b_2.d; the first
        // key found ends the loop, and the method returns without logging.
        Iterator it = e7.b_2.d.iterator();
        do {
            if (!it.hasNext()) {
                // The key goes into the caller's own bundle, so the caller sees _r set to 1 after
                // the call.
                bundle.putLong("_r", 1L);
                AppMeasurementSdk sdk = this.measurement;
                sdk.getClass();
                sdk.logEvent("clx", "_ae", bundle);
                return;
            }
        } while (!bundle.containsKey((String) it.next()));
    }

    @Override
    public final ListenerHandle registerListener(String str, i7.c_2 listener) {
        // An origin listed in e7.b_2.c gets no listener, and null is returned.
        if (e7.b_2.c.contains(str)) {
            return null;
        }
        ConcurrentHashMap concurrentHashMap = this.listeners;
        // An empty origin skips the check for an already registered listener.
        if (!str.isEmpty() && concurrentHashMap.containsKey(str) && concurrentHashMap.get(str) != null) {
            return null;
        }
        AppMeasurementSdk measurementSdk = this.measurement;
        Object obj = null;
        // Only fiam, crash and clx produce a wrapper; any other origin, including the empty one,
        // returns null and leaves the map unchanged.
        if ("fiam".equals(str)) {
            obj = new e7.d_2(measurementSdk, listener);
        } else if ("crash".equals(str) || "clx".equals(str)) {
            obj = new f_2(measurementSdk, listener);
        }
        if (obj == null) {
            return null;
        }
        concurrentHashMap.put(str, obj);
        return new ListenerHandle();
    }
}
