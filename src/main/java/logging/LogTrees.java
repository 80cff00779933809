package logging;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Trees planted in the application's composite tree beside the default one. A build variant that
 * wants more outputs (a crash reporter's breadcrumbs, say) lists them here; this build has none.
 */
public final class LogTrees {
    public static final List<Timber.Tree> EXTRA_TREES = Collections.emptyList();

    private LogTrees() {
    }
}
