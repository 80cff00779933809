package app.meditation;

/**
 * Adapts an untyped ten-column row into a MeditationRow. Each cast throws ClassCastException if a
 * column holds a different type than the one expected here.
 */
public final class MeditationRowMapper implements ub.b_2 {

    @Override
    public final Object b(String meditationId, oc.g_2 meditationStarted, oc.g_2 meditationEnded,
            oc.h_2 startLocalDate, oc.k_2 startLocalTime, Object startTimeZone, Comparable endLocalDate,
            Comparable endLocalTime, Object endTimeZone, Object meditationName) {
        oc.l_2 startZone = (oc.l_2) startTimeZone;
        oc.h_2 endDate = (oc.h_2) endLocalDate;
        oc.k_2 endTime = (oc.k_2) endLocalTime;
        oc.l_2 endZone = (oc.l_2) endTimeZone;
        String name = (String) meditationName;
        return new MeditationRow(meditationId, meditationStarted, meditationEnded, startLocalDate, startLocalTime,
                startZone, endDate, endTime, endZone, name);
    }
}
