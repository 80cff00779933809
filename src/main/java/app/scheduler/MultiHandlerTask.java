/*
 * Single adapter whose handlers object is cast differently by each callback, so an instance only
 * works for the callback that matches what it was built with. Billing-support failures become a
 * logged false and client health metrics are loaded inside a critical section. Once Remote Config
 * becomes available, a rollouts subscriber is registered with it, and a finished task's outcome is
 * forwarded to a TaskCompletionSource.
 */
package app.scheduler;

import android.util.Log;

import billing.BillingUnsupportedException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.vanniktech.feature.billing.BillingState;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.logging.ErrorLogger;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * handlers is a BillingState for apply, a MetricsStore for execute and a TaskCompletionSource for
 * then, and the Remote Config rollouts subscriber that handle registers.
 */
public final class MultiHandlerTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, Function {

    public final Object handlers;

    public MultiHandlerTask(Object handlers) {
        this.handlers = handlers;
    }

    @Override
    public final Object apply(Object value) {
        // The cast comes before the null checks, so a wrong handlers type fails with
        // ClassCastException first.
        BillingState this$0 = (BillingState) this.handlers;
        Throwable it = (Throwable)value;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        final boolean unsupported = it instanceof BillingUnsupportedException;
        final ErrorLogger errorLogger = MeditationTimerSoundKt.getAppComponent(this$0.application).errorLogger;

        // A BillingUnsupportedException is logged at info level together with its reason; any
        // other throwable is logged as an error with the throwable attached.
        if(unsupported) {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Billing is not supported: ");
            stringBuilder.append(String.valueOf(((BillingUnsupportedException) it).reason));
            errorLogger.info("InAppPurchase", stringBuilder.toString());
        }else {
            errorLogger.error("InAppPurchase", "Unknown failure while checking if billing is supported", it);
        }

        // The throwable is never rethrown: false is returned for every input.
        return false;
    }

    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore)handlers).loadClientMetrics();
    }

    /**
     * The provider's value is cast to FirebaseRemoteConfigInterop and handlers to
     * RolloutsStateSubscriber, and the subscriber is registered under the fixed name "firebase".
     */
    @Override
    public final void handle(Provider provider) {
        ((FirebaseRemoteConfigInterop) provider.get()).registerRolloutsStateSubscriber("firebase", (RolloutsStateSubscriber) handlers);
        // The line is written only when debug logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource tcs = (TaskCompletionSource) handlers;
        // A successful task's result is passed through as is, even when it is null.
        if (task.isSuccessful()) {
            tcs.setResult(task.getResult());
        } else {
            // When a failed task reports no exception, nothing is set on the source.
            if (task.getException() != null) {
                tcs.setException(task.getException());
            }
        }
        // A task chained with this continuation gets null as its result.
        return null;
    }
}
