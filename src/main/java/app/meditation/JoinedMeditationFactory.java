/*
 * Row mapper for the joined meditation query. Its last five parameters are loosely typed, so they
 * are cast to the end date, end time, name, Long duration and Sound. A wrong column type throws
 * ClassCastException, a null duration fails on unboxing and a null sound fails the check.
 */
package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;

public final class JoinedMeditationFactory implements Function10<String, Instant, Instant, LocalDate, LocalTime, Object, Comparable, Comparable, Object, Object, Object> {

    @Override
    public final Object invoke(String meditationId, Instant meditationStarted, Instant meditationEnded,
            LocalDate startLocalDate, LocalTime startLocalTime, Object endLocalDate, Comparable endLocalTime,
            Comparable meditationName, Object phaseDuration, Object phaseSound) {
        LocalDate endDate = (LocalDate) endLocalDate;
        LocalTime endTime = (LocalTime) endLocalTime;
        String name = (String) meditationName;
        long longValue = (Long) phaseDuration;
        Sound sound = (Sound) phaseSound;
        Intrinsics.checkNotNullParameter(sound, "meditationPhaseSound");
        return new JoinedMeditation(meditationId, meditationStarted, meditationEnded, startLocalDate, startLocalTime,
                endDate, endTime, name, longValue, sound);
    }
}
