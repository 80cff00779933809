package app.calendar;

import java.util.List;

import functions.TriFunction;
import runtime.Checks;
import runtime.LambdaBase;

/**
 * Matches only CalendarEntryYear items. The list and position arguments are cast but otherwise
 * unused.
 */
public final class WeekEntryMatcher extends LambdaBase implements TriFunction {
    public WeekEntryMatcher(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List)obj2;
        ((Number)obj3).intValue();
        Checks.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof CalendarEntryYear);
    }
}
