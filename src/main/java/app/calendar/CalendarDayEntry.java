/*
 * Immutable value for one picked day: its date, a longest amount and the day's items.
 * DayClickListener builds one from a CalendarEntryDay and pushes it to the click subject.
 */
package app.calendar;

import java.util.List;

import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDayEntry {
    public final LocalDate localDate;
    public final long longestAmount;
    public final List<Object> items;

    /**
     * Both the date and the items are rejected when null. The cast to List<Object> only changes
     * the static type; it makes no new list.
     */
    public CalendarDayEntry(LocalDate localDate, long j, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(list, "items");
        this.localDate = localDate;
        this.longestAmount = j;
        this.items = (List<Object>) list;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarDayEntry)) return false;
        CalendarDayEntry that = (CalendarDayEntry) other;
        if (!Intrinsics.areEqual(this.localDate, that.localDate)) return false;
        if (this.longestAmount != that.longestAmount) return false;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.localDate.hashCode() * 31;
        long j = this.longestAmount;
        // Folds the 64-bit amount into 32 bits by XOR-ing its two halves, as Long.hashCode does.
        // For example, an amount of 1 adds 1 before the next multiply by 31.
        result = (result + (int)(j ^ j >>> 32)) * 31;
        result = (result + this.items.hashCode());
        return result;
    }

    public final String toString() {
        return "CalendarDayEntry(localDate=" + this.localDate + ", longestAmount=" + this.longestAmount + ", items=" + this.items + ")";
    }
}
