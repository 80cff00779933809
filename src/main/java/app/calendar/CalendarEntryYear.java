/*
 * A year entry in the calendar for a date, with an id of the date text plus "-year". The suffix
 * keeps it apart from the month and gap entries for the same date, whose ids end in "-month" or in
 * "-gap-" and an index.
 */
package app.calendar;

import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEntryYear implements CalendarEntry {
    public final String id;
    public final LocalDate localDate;

    public CalendarEntryYear(LocalDate localDate) {
        this.localDate = localDate;

        String sb = localDate + "-year";
        Intrinsics.checkNotNullParameter(sb, "id");
        this.id = sb;
    }

    @Override
    public String getId() {
        return id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarEntryYear)) {
            return false;
        }
        CalendarEntryYear that = (CalendarEntryYear) obj;
        return Intrinsics.areEqual(localDate, that.localDate) && Intrinsics.areEqual(id, that.id);
    }

    public int hashCode() {
        // With date hash h, the result is id.hashCode() + 31h.
        return id.hashCode() + (localDate.hashCode() * 31);
    }

    public String toString() {
        return "CalendarEntryYear(localDate=" + localDate + ", id=" + id + ")";
    }
}
