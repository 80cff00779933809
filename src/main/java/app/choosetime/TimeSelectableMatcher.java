package app.choosetime;

import app.collections.Lambda;
import app.functions.TriFunction;
import java.util.List;

/**
 * Matches only TimeSelectable items. The other arguments never affect the result.
 */
public final class TimeSelectableMatcher extends Lambda implements TriFunction<Object, List<?>, Number, Boolean> {
    public TimeSelectableMatcher(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Object it, List<?> instances, Number expectedScroll) {
        expectedScroll.intValue();
        return it instanceof TimeSelectable;
    }
}
