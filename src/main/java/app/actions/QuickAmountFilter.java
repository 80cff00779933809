/*
 * Three-argument predicate that lets the adapter delegate handle an item only when it is a
 * QuickAmount; the list and position arguments are ignored.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class QuickAmountFilter extends Lambda implements Function3 {

    public QuickAmountFilter(int arity) {
        super(arity);
    }

    @Override // app.functions.TriFunction
    public final Object invoke(Object obj, Object list, Object position) {
        return Boolean.valueOf(obj instanceof QuickAmount);
    }
}
