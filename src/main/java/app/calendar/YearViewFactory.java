/*
 * Shared inflater that produces an item view from a layout id within the given parent.
 */
package app.calendar;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YearViewFactory extends Lambda implements Function2 {
    public static final YearViewFactory INSTANCE = new YearViewFactory(2);

    public YearViewFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent, Object layout) {
        ViewGroup parent2 = (ViewGroup)parent;
        // With the parent as root and attachToParent false, the view gets fitting layout params
        // but is returned detached.
        View inflate = ViewUtils.inflateView(parent2, "parent", ((Number)layout).intValue(), parent2, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }
}
