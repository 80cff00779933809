package app.timepicker;

import com.google.android.gms.internal.ads.ce0;

import j$.time.LocalDate;
import j$.time.Month;

public final class DateKt {
    public static final oc.h_2 firstDayOfMonth(oc.h_2 date) {
        LocalDate localDate = date.w;
        int n10 = localDate.getYear();
        Month month = localDate.getMonth();
        vb.j_2.d(month, "getMonth(...)");
        // Month.ordinal() is zero-based, so adding 1 gives the month number from 1 to 12.
        int n11 = month.ordinal() + 1;
        return new oc.h_2(n10, n11, 1);
    }

    public static final oc.h_2 fromInstant(oc.a_2 clock) {
        oc.g_2 instant = clock.a();
        oc.l_2.Companion.getClass();
        // The result depends on the zone from oc.l_2.a_2.a() as well as on the clock.
        return ce0.d(instant, oc.l_2.a_2.a()).f();
    }
}
