package app.timepicker;

import com.google.android.gms.internal.ads.ce0;

public final class DurationKt {
    public static final oc.j_2 fromComponents(oc.h_2 localDate, oc.k_2 localTime, oc.g_2 instant) {
        vb.j_2.e(instant, "instant");
        // The instant is used only when the date or the time is null. It is then read in the zone
        // from oc.l_2.a_2.a().
        if (localDate != null && localTime != null) {
            return new oc.j_2(localDate, localTime);
        }
        oc.l_2.Companion.getClass();
        return ce0.d(instant, oc.l_2.a_2.a());
    }
}
