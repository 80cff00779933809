package app.calendar;

import oc.h_2;

/**
 * Year entry for a date. The id is the date's string form plus "-year", so equal dates always give
 * equal ids.
 */
public final class CalendarEntryYear implements CalendarEntry {
    public final String id;
    public final h_2 localDate;

    public CalendarEntryYear(h_2 localDate) {
        this.localDate = localDate;

        String sb = localDate + "-year";
        vb.j_2.e(sb, "id");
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
        // The id is derived from localDate, so in practice the date alone decides equality.
        return vb.j_2.a(localDate, that.localDate) && vb.j_2.a(id, that.id);
    }

    public int hashCode() {
        return id.hashCode() + (localDate.w.hashCode() * 31);
    }

    public String toString() {
        return "CalendarEntryYear(localDate=" + localDate + ", id=" + id + ")";
    }
}
