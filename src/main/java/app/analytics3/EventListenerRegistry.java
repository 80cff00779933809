/*
 * Registers an OnEventListener with the f2_2 passed to the constructor, at most once per equal
 * listener. Under a lock on service.c, the listener is compared with the first element of each
 * stored Pair. If none is equal, the listener is wrapped in an a2_2 and appended. The wrapper then
 * goes to service.g on the calling thread when g is non-null. If g is null, or that call throws
 * one of the listed exceptions, the wrapper is passed inside a w1_2 to service.b instead.
 */
package app.analytics3;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.w1_2;

import l5.i5_2;

public final class EventListenerRegistry {

   public final f2_2 measurementService;

   public EventListenerRegistry(f2_2 service) {
      this.measurementService = service;
   }

   public final void registerListener(EventListenerRegistry.OnEventListener listener) {
      f2_2 service = measurementService;
      a2_2 wrapper;
      // The duplicate check and the insert share one synchronized block, so two concurrent calls
      // with equal listeners cannot both add an entry.
      synchronized (service.c) {
         for (int i = 0; i < service.c.size(); i++) {
            if (listener.equals(((Pair) service.c.get(i)).first)) {
               Log.w("FA", "OnEventListener already registered.");
               return;
            }
         }

         wrapper = new a2_2(listener);
         service.c.add(new Pair(listener, wrapper));
      }

      if (service.g != null) {
         try {
            service.g.registerOnMeasurementEventListener(wrapper);
            // Returning here keeps a successful direct registration from also being queued through
            // service.b.
            return;
         } catch (BadParcelableException | IllegalArgumentException | IllegalStateException |
                  NetworkOnMainThreadException | NullPointerException | SecurityException |
                  UnsupportedOperationException | RemoteException e) {
            Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      service.b(new w1_2(service, wrapper));
   }

   public interface OnEventListener extends i5_2 {

   }
}
