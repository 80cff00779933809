package app.actions;

import android.view.View;
import android.view.ViewGroup;

import app.collections.Lambda;
import app.functions.BiFunction;
import app.views.ViewInflation;

/**
 * Inflates the layout whose resource id comes as the second argument into the parent, passing
 * false so RecyclerView attaches the row itself.
 */
public final class ActionItemInflater extends Lambda implements BiFunction {
    public static final ActionItemInflater INSTANCE = new ActionItemInflater(2);

    public ActionItemInflater(int arity) {
        super(arity);
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object o, Object o1) {
        ViewGroup parent = (ViewGroup) o;
        int intValue = ((Number) o1).intValue();
        View view = ViewInflation.inflate(parent, "parent", intValue, parent, false);
        return view;
    }
}
