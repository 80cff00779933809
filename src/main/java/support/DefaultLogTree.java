package support;

import android.util.Log;

import trees.LineTree;

/**
 * The tree every build plants: warnings, errors and assertions go to logcat under their tag
 * (or "MeditationTimer" when none was given), whatever the build type.
 */
public final class DefaultLogTree extends LineTree {
    public static final DefaultLogTree INSTANCE = new DefaultLogTree();
    static final String DEFAULT_TAG = "MeditationTimer";

    private DefaultLogTree() {
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.WARN;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag != null ? tag : DEFAULT_TAG, message);
    }
}
