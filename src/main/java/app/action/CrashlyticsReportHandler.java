package app.action;

import android.util.Log;

import java.io.File;

import crashlytics.session.CrashlyticsLogger;
import crashreports.CrashlyticsReport;
import functions.Mapper;
import reactive.ReactiveMaybe;
import rxfunctions.Consumer;
import rxfunctions.Function;
import tasks.OnCompleteListener;
import tasks.Task;

// Shared adapter whose behaviour is selected by kind.
public final class CrashlyticsReportHandler implements Function, Consumer, OnCompleteListener {
    /**
     * kind only affects apply: 2 casts the result to Boolean, and every other kind casts it to
     * ReactiveMaybe. accept and then ignore kind, and apply and accept need target to be a Mapper.
     */
    public final int kind;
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
                return (ReactiveMaybe) ((Mapper) target).invoke(o);
            case 2:
                {
                    Mapper function = (Mapper) target;
                    return (Boolean) function.invoke(o);
                }
            default:
                {
                    Mapper function = (Mapper) target;
                    return (ReactiveMaybe) function.invoke(o);
                }
        }
    }

    @Override
    public final void accept(Object o) {
        Mapper function = (Mapper) target;
        function.invoke(o);
    }

    /**
     * Returns true when the report was enqueued and false otherwise. If the report file cannot be
     * deleted, only a warning is logged and the result is still true.
     */
    @Override
    public final Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            CrashlyticsReport report = (CrashlyticsReport) task.getResult();
            CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warning("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }
}
