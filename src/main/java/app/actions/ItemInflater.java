/*
 * Two-argument function that takes a parent ViewGroup and a boxed layout resource ID and returns
 * the view made by the shared inflate helper, the same steps as ActionItemInflater.
 */
package app.actions;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemInflater extends Lambda implements Function2 {
    public static final ItemInflater INSTANCE = new ItemInflater(2);

    public ItemInflater(int arity) {
        super(arity);
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object o, Object o1) {
        ViewGroup parent = (ViewGroup) o;
        int intValue = ((Number) o1).intValue();
        View view = app.calendar.ViewUtils.inflateView(parent, "parent", intValue, parent, false);
        return view;
    }
}
