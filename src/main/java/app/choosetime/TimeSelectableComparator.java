package app.choosetime;

import com.google.android.gms.internal.measurement.x8_2;

import app.time.Durations;
import kotlin.time.Duration;

import java.util.Comparator;

/**
 * Compares by duration alone, with both raw values wrapped as DurationValue. The selected flag
 * plays no part.
 */
public final class TimeSelectableComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        long first = ((TimeSelectable) a).getDuration;
        Duration firstDuration = Durations.box(first);
        long second = ((TimeSelectable) b).getDuration;
        return x8_2.c(firstDuration, Durations.box(second));
    }
}
