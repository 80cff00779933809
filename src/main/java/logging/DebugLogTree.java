package logging;

import timber.log.Timber;

/**
 * Debug builds only: everything goes to logcat, tagged with the calling class when no tag was
 * given (Timber's DebugTree).
 */
public final class DebugLogTree extends Timber.DebugTree {
}
