package app.date;

import bc.n_2;

import com.google.android.gms.internal.ads.ce0;

import oc.g_2;
import oc.h_2;
import oc.l_2;

public final class DateConverter {
    public static final DateConverter INSTANCE = new DateConverter();

    public final Object toDateValue(Object obj) {
        // obj must be a Number, and longValue drops any fractional part.
        long longValue = ((Number) obj).longValue();
        String valueOf = String.valueOf(longValue);
        h_2 localDate;
        // Values of up to eight digits are read as yyyyMMdd, longer ones as epoch milliseconds.
        if (valueOf.length() <= 8) {
            int parseInt = Integer.parseInt(n_2.i0(valueOf, 4));
            int parseInt2 = Integer.parseInt(n_2.i0(n_2.h0(valueOf, 4), 2));
            int parseInt3 = Integer.parseInt(n_2.i0(n_2.h0(valueOf, 6), 2));
            localDate = new h_2(parseInt, parseInt2, parseInt3);
        } else {
            // Longer values become a local date in the zone from l_2.a_2.a(), so the result
            // depends on that zone.
            g_2.Companion.getClass();
            g_2 instant = g_2.a_2.a(longValue);
            l_2.Companion.getClass();
            localDate = ce0.d(instant, l_2.a_2.a()).f();
        }
        return localDate;
    }
}
