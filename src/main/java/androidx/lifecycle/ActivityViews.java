package androidx.lifecycle;

import androidx.appcompat.app.ActionBar;

import java.util.List;

/**
 * Readable name of the merged helpers in {@link k_2} that screens call: the action bar title and a
 * one-element list.
 */
public final class ActivityViews {
    private ActivityViews() {
    }

    public static void setTitle(ActionBar actionBar, String title) {
        k_2.y(actionBar, title);
    }

    public static <T> List<T> listOf(T element) {
        return k_2.q(element);
    }
}
