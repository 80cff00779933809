/*
 * Decides which list items the time chip delegate handles: any TimeSelectable matches, whatever
 * the list or third argument.
 */
package app.choosetime;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class TimeSelectableMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Number, Boolean> {
    public TimeSelectableMatcher(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Object it, List<?> instances, Number expectedScroll) {
        // Unboxed but unused; a null third argument would throw.
        expectedScroll.intValue();
        return it instanceof TimeSelectable;
    }
}
