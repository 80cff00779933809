/*
 * Value pairing a list position with an entry id; CalendarData holds one as the place to jump to.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarPosition {
    public final int position;
    public final String id;

    /**
     * The arguments come id first, then position, the reverse of the field order.
     */
    public CalendarPosition(String id, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.position = position;
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarPosition)) return false;
        CalendarPosition that = (CalendarPosition) other;
        if (this.position != that.position) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        return true;
    }

    /**
     * Example: position 2 with an id whose hash is 5 gives 2 * 31 + 5 = 67.
     */
    public final int hashCode() {
        int result = this.position;
        result = result * 31 + this.id.hashCode();
        return result;
    }

    public final String toString() {
        return "CalendarPosition(position=" + this.position + ", id=" + this.id + ")";
    }
}
