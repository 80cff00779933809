/*
 * Calendar list item for one day, carrying its sessions, a strength value, the longest amount and
 * whether it is today. DayBinder reads these fields to style the day cell, and DayClickListener
 * turns the item into a CalendarDayEntry on click. The id comes from the date, so two days with
 * the same date share an id.
 */
package app.calendar;

import java.util.List;

import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEntryDay implements CalendarEntry {
    public final LocalDate localDate;
    public final List<Object> sessions;
    public final float strength;
    public final long longestAmount;
    public final boolean isToday;
    public final String id;

    /**
     * The id is built here, not passed in: it is the date's string form followed by "-day".
     * Callers therefore cannot give a day any other id.
     */
    public CalendarEntryDay(LocalDate localDate, List list, float f, long j, boolean z) {
        String dayId = localDate + "-day";
        Intrinsics.checkNotNullParameter(dayId, "id");
        this.localDate = localDate;
        this.sessions = list;
        this.strength = f;
        this.longestAmount = j;
        this.isToday = z;
        this.id = dayId;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarEntryDay)) return false;
        CalendarEntryDay that = (CalendarEntryDay) other;
        if (!Intrinsics.areEqual(this.localDate, that.localDate)) return false;
        if (!Intrinsics.areEqual(this.sessions, that.sessions)) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with the floatToIntBits hash below.
        if (Float.compare(this.strength, that.strength) != 0) return false;
        if (this.longestAmount != that.longestAmount) return false;
        if (this.isToday != that.isToday) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.localDate.hashCode() * 31;
        result = (result + this.sessions.hashCode()) * 31;
        // floatToIntBits and the 1231/1237 pair match Float.hashCode and Boolean.hashCode, so
        // equal objects under the checks in equals always hash alike.
        result = (result + Float.floatToIntBits(this.strength)) * 31;
        long j = this.longestAmount;
        result = (result + (int)(j ^ j >>> 32)) * 31;
        result = (result + (this.isToday ? 1231 : 1237)) * 31;
        result = (result + this.id.hashCode());
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarEntryDay(localDate=");
        sb.append(this.localDate);
        sb.append(", sessions=");
        sb.append(this.sessions);
        sb.append(", strength=");
        sb.append(this.strength);
        sb.append(", longestAmount=");
        sb.append(this.longestAmount);
        sb.append(", isToday=");
        sb.append(this.isToday);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }

    public CalendarEntryDay() {
        throw null;
    }
}
