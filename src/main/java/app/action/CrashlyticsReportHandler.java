/*
 * Wraps a stored target so it can act as an RxJava Function and Consumer and as a Play services
 * task Continuation. apply casts the target to a Kotlin function and invokes it, casting the
 * result to Boolean for kind 2 and to SingleSource for every other kind. accept invokes the target
 * and drops the result. then handles a finished report-enqueue task: on success it logs and
 * deletes the report file, and it returns whether the enqueue succeeded.
 */
package app.action;

import android.util.Log;

import java.io.File;

import crashlytics.session.CrashlyticsLogger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// Shared adapter whose behaviour is selected by kind.
public final class CrashlyticsReportHandler implements Function, Consumer, Continuation {
    /**
     * Chooses only how apply casts its result; accept and then ignore it.
     */
    public final int kind;
    /**
     * Must be a Kotlin Function1 for apply and accept; then never reads it.
     */
    public final Object target;

    public CrashlyticsReportHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // PurchaseQueryOnSupported builds kind 0 around a MultiStepBillingHandler, so its
                // flatMap receives the Single that handler returns.
                return (SingleSource) ((Function1) target).invoke(o);
            case 2:
                {
                    Function1 function = (Function1) target;
                    // Kind 2 fits filter-style use where the function yields a Boolean; any other
                    // result type throws ClassCastException here.
                    return (Boolean) function.invoke(o);
                }
            default:
                {
                    Function1 function = (Function1) target;
                    return (SingleSource) function.invoke(o);
                }
        }
    }

    @Override
    public final void accept(Object o) {
        Function1 function = (Function1) target;
        function.invoke(o);
    }

    @Override
    public final Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            CrashlyticsLogger logger = CrashlyticsLogger.LOGGER;
            logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            // A failed delete only logs a warning; true is still returned because the enqueue
            // itself succeeded.
            if (file.delete()) {
                logger.logDebug("Deleted report file: " + file.getPath());
            } else {
                logger.logWarning("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            // On failure the task's exception is written to the Android log and false is returned;
            // no file is touched.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }
}
