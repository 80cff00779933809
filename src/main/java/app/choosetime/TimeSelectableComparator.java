/*
 * Orders TimeSelectable items by duration, shortest first. Each raw long is boxed back into a
 * Duration and compared with compareValues, using Duration's natural order.
 */
package app.choosetime;

import app.time.Durations;
import kotlin.comparisons.ComparisonsKt;
import kotlin.time.Duration;

import java.util.Comparator;

public final class TimeSelectableComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        long first = ((TimeSelectable) a).getDuration;
        Duration firstDuration = Durations.box(first);
        long second = ((TimeSelectable) b).getDuration;
        // Both arguments are cast to TimeSelectable first, so other types throw
        // ClassCastException.
        return ComparisonsKt.compareValues(firstDuration, Durations.box(second));
    }
}
