/*
 * A month entry in the calendar for a date plus an optional amount, identified by an id built from
 * the date alone.
 */
package app.calendar;

import app.util.Strings;
import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEntryMonth implements CalendarEntry {
    public final String id;
    public final Long amount;

    public final LocalDate localDate;

    public CalendarEntryMonth(LocalDate localDate, Long amount) {
        this.localDate = localDate;
        this.amount = amount;

        // The id ignores amount, so two entries for the same date with different amounts share an
        // id yet are not equal.
        String sb = localDate + "-month";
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
        if (!(obj instanceof CalendarEntryMonth)) {
            return false;
        }
        CalendarEntryMonth that = (CalendarEntryMonth) obj;
        return Intrinsics.areEqual(localDate, that.localDate) && Intrinsics.areEqual(amount, that.amount) && Intrinsics.areEqual(id, that.id);
    }

    public int hashCode() {
        int hashCode = localDate.hashCode();
        Long l = this.amount;
        // A null amount counts as 0, so with date hash h the result is id.hashCode() + 961h.
        return id.hashCode() + (hashCode * 31 + (l == null ? 0 : l.hashCode())) * 31;
    }

    public String toString() {
        return Strings.concat(new StringBuilder("CalendarEntryMonth(localDate=").append(localDate).append(", amount=").append(amount).append(", id="), id, ")");
    }
}
