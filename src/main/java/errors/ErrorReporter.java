package errors;

import app.logging.DefaultErrorLogger;

/**
 * Where stream callbacks with no screen to tell send an error they can't handle: it is logged as
 * an error (through Timber, so it reaches the log files and crash reporting).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        DefaultErrorLogger.INSTANCE.error("ErrorReporter", "Unhandled error", throwable);
    }
}
