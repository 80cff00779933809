package app.meditation;

import com.vanniktech.feature.meditationtimer.Sound;

/**
 * Builds a JoinedMeditation from an untyped ten-column row. Unboxing phaseDuration throws
 * NullPointerException on a null column, and the sound is checked before construction.
 */
public final class JoinedMeditationFactory implements ub.b_2 {

    @Override
    public final Object b(String meditationId, oc.g_2 meditationStarted, oc.g_2 meditationEnded,
            oc.h_2 startLocalDate, oc.k_2 startLocalTime, Object endLocalDate, Comparable endLocalTime,
            Comparable meditationName, Object phaseDuration, Object phaseSound) {
        oc.h_2 endDate = (oc.h_2) endLocalDate;
        oc.k_2 endTime = (oc.k_2) endLocalTime;
        String name = (String) meditationName;
        long longValue = (Long) phaseDuration;
        Sound sound = (Sound) phaseSound;
        vb.j_2.e(sound, "meditationPhaseSound");
        return new JoinedMeditation(meditationId, meditationStarted, meditationEnded, startLocalDate, startLocalTime,
                endDate, endTime, name, longValue, sound);
    }
}
