package app.calendar;

import android.view.View;
import android.view.ViewGroup;

import functions.BiMapper;
import runtime.Checks;
import runtime.LambdaBase;

public final class WeekViewFactory extends LambdaBase implements BiMapper {
    public static final WeekViewFactory INSTANCE = new WeekViewFactory(2);

    public WeekViewFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent, Object layout) {
        ViewGroup parent2 = (ViewGroup)parent;
        // The parent provides layout params only. Because attachToParent is false, the view is
        // returned unattached.
        View inflate = ViewUtils.inflateView(parent2, "parent", ((Number)layout).intValue(), parent2, false);
        Checks.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }
}
