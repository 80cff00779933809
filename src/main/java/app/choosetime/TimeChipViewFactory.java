package app.choosetime;

import android.view.View;
import android.view.ViewGroup;
import app.calendar.ViewUtils;
import app.collections.Lambda;
import app.functions.BiFunction;

/**
 * Builds a time chip view for parent from viewType. The stateless single INSTANCE is shared by the
 * registry.
 */
public final class TimeChipViewFactory extends Lambda implements BiFunction<ViewGroup, Number, View> {
    public static final TimeChipViewFactory INSTANCE = new TimeChipViewFactory(2);

    public TimeChipViewFactory(int arity) {
        super(arity);
    }

    @Override
    public final View invoke(ViewGroup parent, Number viewType) {
        return ViewUtils.inflateView(parent, "parent", viewType.intValue(), parent, false);
    }
}
