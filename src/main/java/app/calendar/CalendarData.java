/*
 * Immutable holder for a list of calendar entries, an optional position to jump to and a
 * day-streak count. Equality, hashing and the text form cover all three fields, so two instances
 * built from equal parts compare equal.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import strings.TextBuilders;

public final class CalendarData {
    public final CalendarPosition positionToJumpTo;
    public final List<CalendarEntry> items;
    public final int dayStreakCount;

    /**
     * positionToJumpTo may be null, since equals and hashCode both allow it. The items list is
     * stored as given, with no null check.
     */
    public CalendarData(CalendarPosition calendarPosition, ArrayList arrayList, int i) {
        this.positionToJumpTo = calendarPosition;
        this.items = arrayList;
        this.dayStreakCount = i;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarData)) return false;
        CalendarData that = (CalendarData) other;
        if (!Intrinsics.areEqual(this.positionToJumpTo, that.positionToJumpTo)) return false;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (this.dayStreakCount != that.dayStreakCount) return false;
        return true;
    }

    public final int hashCode() {
        CalendarPosition calendarPosition = this.positionToJumpTo;
        // A null position counts as 0. Example: a null position, an items hash of 10 and a streak
        // of 3 give (0 + 10) * 31 + 3 = 313.
        int result = (calendarPosition == null ? 0 : calendarPosition.hashCode()) * 31;
        result = (result + this.items.hashCode()) * 31;
        result = (result + this.dayStreakCount);
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarData(positionToJumpTo=");
        sb.append(this.positionToJumpTo);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", dayStreakCount=");
        // The streak count and the closing parenthesis go to TextBuilders.appendTail, which
        // finishes the string.
        return TextBuilders.appendTail(sb, this.dayStreakCount, ")");
    }
}
