/*
 * Row mapper that builds a Meditation from ten query columns. It casts the loosely typed start
 * zone, end date, end time, end zone and name to their real types, so a column of another type
 * throws ClassCastException.
 */
package app.meditation;

import kotlin.jvm.functions.Function10;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

public final class MeditationRowMapper implements Function10<String, Instant, Instant, LocalDate, LocalTime, Object, Comparable, Comparable, Object, Object, Object> {

    @Override
    public final Object invoke(String meditationId, Instant meditationStarted, Instant meditationEnded,
            LocalDate startLocalDate, LocalTime startLocalTime, Object startTimeZone, Comparable endLocalDate,
            Comparable endLocalTime, Object endTimeZone, Object meditationName) {
        TimeZone startZone = (TimeZone) startTimeZone;
        LocalDate endDate = (LocalDate) endLocalDate;
        LocalTime endTime = (LocalTime) endLocalTime;
        TimeZone endZone = (TimeZone) endTimeZone;
        String name = (String) meditationName;
        return new Meditation(meditationId, meditationStarted, meditationEnded, startLocalDate, startLocalTime,
                startZone, endDate, endTime, endZone, name);
    }
}
