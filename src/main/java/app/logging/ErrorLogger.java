package app.logging;

/**
 * The app's logger: debug and info messages, and errors with their cause.
 */
public interface ErrorLogger {
    void debug(String tag, String message);

    void info(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    /** A plain message: logged at info level. */
    default void log(String tag, String message) {
        info(tag, message);
    }
}
