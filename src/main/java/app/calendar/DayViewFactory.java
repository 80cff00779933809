/*
 * Shared inflater that builds an item view from a layout id inside a given parent.
 */
package app.calendar;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayViewFactory extends Lambda implements Function2 {
    public static final DayViewFactory INSTANCE = new DayViewFactory(2);

    public DayViewFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent, Object layout) {
        ViewGroup parent2 = (ViewGroup)parent;
        // The parent serves as root with attachToParent false, so the view gets the parent's
        // layout params but comes back unattached.
        View inflate = ViewUtils.inflateView(parent2, "parent", ((Number)layout).intValue(), parent2, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }
}
