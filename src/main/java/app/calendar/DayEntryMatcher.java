/*
 * Item test that takes an item, a list and a position, and answers true only for CalendarEntryDay
 * items.
 */
package app.calendar;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayEntryMatcher extends Lambda implements Function3 {
    public DayEntryMatcher(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List)obj2;
        ((Number)obj3).intValue();
        // The position was unboxed just above, so a null position throws. The list must not be
        // null. Neither value affects the answer.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof CalendarEntryDay);
    }
}
