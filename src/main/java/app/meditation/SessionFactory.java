/*
 * Builds a Meditation from ten values in cursor-column order: the id, the start and end instants,
 * the start date, time and zone, the end date, time and zone, and the name.
 */
package app.meditation;

import kotlin.jvm.functions.Function10;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

public final class SessionFactory implements Function10<String, Instant, Instant, LocalDate, LocalTime, Object, Comparable, Comparable, Object, Object, Object> {
    @Override
    public final Object invoke(String id, Instant started, Instant ended, LocalDate startLocalDate, LocalTime startLocalTime, Object startTimeZoneValue,
            Comparable endLocalDateValue, Comparable endLocalTimeValue, Object endTimeZoneValue, Object nameValue) {
        // The generic signature types the last five parameters loosely, so they are cast back
        // here. A value of another type throws ClassCastException.
        TimeZone startTimeZone = (TimeZone) startTimeZoneValue;
        LocalDate endLocalDate = (LocalDate) endLocalDateValue;
        LocalTime endLocalTime = (LocalTime) endLocalTimeValue;
        TimeZone endTimeZone = (TimeZone) endTimeZoneValue;
        String name = (String) nameValue;
        return new Meditation(id, started, ended, startLocalDate, startLocalTime, startTimeZone, endLocalDate, endLocalTime, endTimeZone, name);
    }
}
