/*
 * Holds a duration as five digit slots of an h:mm:ss display. setSeconds fills the slots,
 * getTotalSeconds rebuilds a duration from them, and isInWindow tests that total against a range
 * that ends below ten hours. toString prints the slots.
 */
package app.timepicker;

import app.time.Durations;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeBuckets {
    public final boolean overnight;
    public long[] buckets;

    public TimeBuckets(long l10, boolean bl) {
        this.overnight = bl;
        this.buckets = new long[5];
        // The slots are filled at construction, so a new instance already shows the given
        // duration.
        this.setSeconds(l10);
    }

    public final boolean isInWindow() {
        long lower;
        // Overnight allows a zero total; otherwise the total must reach 1 ms, which a whole-second
        // total first does at 1 s.
        if (this.overnight) {
            lower = DurationKt.toDuration(0, DurationUnit.MILLISECONDS);
        } else {
            lower = DurationKt.toDuration(1, DurationUnit.MILLISECONDS);
        }
        Duration lowerBound = Durations.box(lower);
        // The upper bound is exclusive, so 9:59:59 passes and 10:00:00 fails.
        Duration upperBound = Durations.box(DurationKt.toDuration(10, DurationUnit.HOURS));
        Duration total = Durations.box(this.getTotalSeconds());
        return ((Comparable<Duration>) total).compareTo(lowerBound) >= 0 && ((Comparable<Duration>) total).compareTo(upperBound) < 0;
    }

    // Splits the duration into the digits of an h:mm:ss display.
    public final void setSeconds(long l10) {
        long totalSeconds = Durations.toLong(l10, DurationUnit.SECONDS);
        // For example, 3725 s fills the slots with 1, 0, 2, 0 and 5, printed as 1:02:05; slot 0
        // holds all whole hours, so it can exceed 9.
        this.buckets[4] = totalSeconds % 10L;
        this.buckets[3] = totalSeconds % 60L / 10L;
        this.buckets[2] = totalSeconds % 600L / 60L;
        this.buckets[1] = totalSeconds % 3600L / 600L;
        this.buckets[0] = totalSeconds / 3600L;
    }

    public final long getTotalSeconds() {
        long[] lArray = this.buckets;
        // The weights 3600, 600, 60, 10 and 1 invert setSeconds; a slot set directly counts at its
        // weight, so slot 3 at 7 adds 70 s.
        return DurationKt.toDuration(lArray[0] * 3600L + lArray[1] * 600L + lArray[2] * 60L + lArray[3] * 10L + lArray[4], DurationUnit.SECONDS);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        long[] lArray = this.buckets;
        stringBuilder.append(lArray[0]);
        stringBuilder.append(':');
        stringBuilder.append(lArray[1]);
        stringBuilder.append(lArray[2]);
        stringBuilder.append(':');
        stringBuilder.append(lArray[3]);
        stringBuilder.append(lArray[4]);
        return stringBuilder.toString();
    }
}
