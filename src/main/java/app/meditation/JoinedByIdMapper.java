/*
 * Row mapper that turns the twelve columns of a by-id meditation query into a JoinedById, covering
 * both time zones and one phase's duration and sound. The phase duration arrives as a Long and is
 * unboxed before it is passed on, so a null duration throws a NullPointerException.
 */
package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import kotlin.jvm.functions.Function12;

public final class JoinedByIdMapper implements Function12<String, Instant, Instant, LocalDate, LocalTime, TimeZone, LocalDate, LocalTime, TimeZone, String, Long, Sound, JoinedById> {

    @Override
    public final JoinedById invoke(String meditationId, Instant meditationStarted, Instant meditationEnded,
            LocalDate startLocalDate, LocalTime startLocalTime, TimeZone startTimeZone, LocalDate endLocalDate,
            LocalTime endLocalTime, TimeZone endTimeZone, String meditationName, Long phaseDuration, Sound phaseSound) {
        long longValue = phaseDuration;
        return new JoinedById(meditationId, meditationStarted, meditationEnded, startLocalDate, startLocalTime,
                startTimeZone, endLocalDate, endLocalTime, endTimeZone, meditationName, longValue, phaseSound);
    }
}
