package app.choosetime;

import app.collections.Lambda;
import app.functions.TriFunction;
import java.util.List;

/**
 * Matches only FrequencySelectable items. The other arguments never affect the result.
 */
public final class FrequencySelectableMatcher extends Lambda implements TriFunction<Object, List<?>, Number, Boolean> {
    public FrequencySelectableMatcher(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Object it, List<?> instances, Number expectedScroll) {
        expectedScroll.intValue();
        return it instanceof FrequencySelectable;
    }
}
