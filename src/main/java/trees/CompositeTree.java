package trees;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * One planted tree that hands every log line on to its trees, each of which applies its own
 * filter and output. A {@link LineTree} gets the line with its tag; any other tree gets the
 * message as a call of its own (its tag then comes from that tree).
 */
public final class CompositeTree extends Timber.Tree {
    public final List<Timber.Tree> trees;

    public CompositeTree(List<? extends Timber.Tree> trees) {
        this.trees = new ArrayList<>(trees);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        for (Timber.Tree tree : trees) {
            if (tree instanceof LineTree) {
                ((LineTree) tree).write(priority, tag, message, t);
            } else {
                tree.log(priority, message);
            }
        }
    }
}
