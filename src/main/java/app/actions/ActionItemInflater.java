/*
 * Two-argument function that takes a parent ViewGroup and a layout resource ID and returns the
 * item view made by a shared inflate helper; the action-list adapter delegate uses it as its view
 * factory.
 */
package app.actions;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionItemInflater extends Lambda implements Function2 {
    public static final ActionItemInflater INSTANCE = new ActionItemInflater(2);

    public ActionItemInflater(int arity) {
        super(arity);
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object o, Object o1) {
        ViewGroup parent = (ViewGroup) o;
        // The resource ID arrives boxed as a Number and is unboxed here.
        int intValue = ((Number) o1).intValue();
        View view = app.calendar.ViewUtils.inflateView(parent, "parent", intValue, parent, false);
        return view;
    }
}
