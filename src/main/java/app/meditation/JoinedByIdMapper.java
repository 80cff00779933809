package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;

/**
 * Builds a JoinedById from one row's columns. Unboxing phaseDuration throws NullPointerException
 * when that column is null.
 */
public final class JoinedByIdMapper implements ub.d_2 {

    @Override
    public final JoinedById q(String meditationId, oc.g_2 meditationStarted, oc.g_2 meditationEnded,
            oc.h_2 startLocalDate, oc.k_2 startLocalTime, oc.l_2 startTimeZone, oc.h_2 endLocalDate,
            oc.k_2 endLocalTime, oc.l_2 endTimeZone, String meditationName, Long phaseDuration, Sound phaseSound) {
        long longValue = phaseDuration;
        return new JoinedById(meditationId, meditationStarted, meditationEnded, startLocalDate, startLocalTime,
                startTimeZone, endLocalDate, endLocalTime, endTimeZone, meditationName, longValue, phaseSound);
    }
}
