/*
 * Shared inflater that turns a layout id into an item view for the given parent.
 */
package app.calendar;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeekViewFactory extends Lambda implements Function2 {
    public static final WeekViewFactory INSTANCE = new WeekViewFactory(2);

    public WeekViewFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent, Object layout) {
        ViewGroup parent2 = (ViewGroup)parent;
        // The parent acts as root with attachToParent false, so the returned view carries the
        // parent's layout params yet is not added to it.
        View inflate = ViewUtils.inflateView(parent2, "parent", ((Number)layout).intValue(), parent2, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }
}
