/*
 * Shared inflater that creates an item view for a layout id inside the given parent.
 */
package app.calendar;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthViewFactory extends Lambda implements Function2 {
    public static final MonthViewFactory INSTANCE = new MonthViewFactory(2);

    public MonthViewFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent, Object layout) {
        ViewGroup parent2 = (ViewGroup)parent;
        // Inflates with the parent as root but attachToParent false: the parent supplies layout
        // params, and the view comes back unattached.
        View inflate = ViewUtils.inflateView(parent2, "parent", ((Number)layout).intValue(), parent2, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }
}
