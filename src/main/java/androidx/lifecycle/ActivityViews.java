package androidx.lifecycle;

import androidx.appcompat.app.ActionBar;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Readable names for what screens call: the action bar title (the merged helper {@link k_2}) and a
 * one-element list.
 */
public final class ActivityViews {
    private ActivityViews() {
    }

    public static void setTitle(ActionBar actionBar, String title) {
        k_2.y(actionBar, title);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
