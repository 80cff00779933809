/*
 * A calendar gap entry for a date and position, with an id made from both so that several gaps on
 * one date stay distinct. Equality covers the date, index and id, and hashCode combines the same
 * three.
 */
package app.calendar;

import app.util.Strings;
import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEntryGap implements CalendarEntry {
    public final String id;
    public final int index;
    public final LocalDate localDate;

    public CalendarEntryGap(LocalDate localDate, int index) {
        this.localDate = localDate;
        this.index = index;

        // For index 3, the id is the date's text followed by "-gap-3".
        String sb = localDate + "-gap-" + index;
        Intrinsics.checkNotNullParameter(sb, "id");
        id = sb;
    }

    @Override
    public String getId() {
        return id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarEntryGap)) {
            return false;
        }
        CalendarEntryGap that = (CalendarEntryGap) obj;
        return Intrinsics.areEqual(localDate, that.localDate) && index == that.index && Intrinsics.areEqual(id, that.id);
    }

    public int hashCode() {
        // With date hash h and index 2, this is id.hashCode() + (31h + 2) * 31.
        return id.hashCode() + (((localDate.hashCode() * 31) + index) * 31);
    }

    public String toString() {
        return Strings.concat(new StringBuilder("CalendarEntryGap(localDate=").append(localDate).append(", index=").append(index).append(", id="), id, ")");
    }
}
