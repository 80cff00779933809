package app.logging;

import timber.log.Timber;

/**
 * Logs through Timber, so every planted tree (logcat, the composite of the app's trees, the log
 * file) receives the message under the given tag.
 */
public final class DefaultErrorLogger implements ErrorLogger {
    public static final DefaultErrorLogger INSTANCE = new DefaultErrorLogger();

    private DefaultErrorLogger() {
    }

    @Override
    public void debug(String tag, String message) {
        Timber.Forest.tag(tag).d(message);
    }

    @Override
    public void info(String tag, String message) {
        Timber.Forest.tag(tag).i(message);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Timber.Forest.tag(tag).e(throwable, message);
    }
}
