package trees;

import timber.log.Timber;

/**
 * A Timber tree that another tree can hand a finished log line to (see {@link CompositeTree}):
 * the tag, the message (with the stack trace already appended) and the throwable, as Timber
 * passes them to {@link #log(int, String, String, Throwable)}.
 */
public abstract class LineTree extends Timber.Tree {
    /** Logs the line when this tree logs lines of that tag and priority. */
    public final void write(int priority, String tag, String message, Throwable t) {
        if (isLoggable(tag, priority)) {
            log(priority, tag, message, t);
        }
    }
}
