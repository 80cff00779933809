package f9;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The app's R8-merged static helpers of this name: a child view lookup and lazy values.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * The view with this id below {@code root}'s direct children (each child and its subtree are
     * searched in order), or null: what a view binding looks its views up with.
     */
    public static View c(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A value computed by {@code initializer} on first use, with the given thread safety. */
    public static <T> Lazy<T> d(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
