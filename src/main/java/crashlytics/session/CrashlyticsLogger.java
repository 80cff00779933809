package crashlytics.session;

import android.util.Log;

/**
 * Crashlytics logger.
 *
 * Only uses {@link Log#VERBOSE}, {@link Log#DEBUG} and {@link Log#WARN}.
 */
public final class CrashlyticsLogger {
  /**
   * Shared instance; the class holds no state.
   */
  public static final CrashlyticsLogger LOGGER = new CrashlyticsLogger();

  // Info and above are always loggable.
  public final boolean isLoggable(int logLevel) {
    // INFO and above bypass the tag check. Lower levels depend on the
    // FirebaseCrashlytics tag setting.
    return Log.INFO <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel);
  }

  public final void logVerbose(String message) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
  }

  public final void logDebug(String message) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
  }

  public final void logWarning(String message, Exception exception) {
    if (isLoggable(Log.WARN)) {
      Log.w("FirebaseCrashlytics", message, exception);
    }
  }
}
