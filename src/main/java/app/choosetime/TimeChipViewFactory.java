/*
 * Creates the view for each time chip. The DSL delegate passes the parent and its layout resource,
 * so viewType carries the layout id.
 */
package app.choosetime;

import android.view.View;
import android.view.ViewGroup;
import app.calendar.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeChipViewFactory extends Lambda<View> implements Function2<ViewGroup, Number, View> {
    /**
     * One shared instance; arity 2 matches Function2.
     */
    public static final TimeChipViewFactory INSTANCE = new TimeChipViewFactory(2);

    public TimeChipViewFactory(int arity) {
        super(arity);
    }

    @Override
    public final View invoke(ViewGroup parent, Number viewType) {
        return ViewUtils.inflateView(parent, "parent", viewType.intValue(), parent, false);
    }
}
