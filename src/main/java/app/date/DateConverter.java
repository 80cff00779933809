package app.date;

import kotlin.text.StringsKt;

import kotlinx.datetime.TimeZoneKt;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;

public final class DateConverter {
    public static final DateConverter INSTANCE = new DateConverter();

    public final Object toDateValue(Object obj) {
        // obj must be a Number, and longValue drops any fractional part.
        long longValue = ((Number) obj).longValue();
        String valueOf = String.valueOf(longValue);
        LocalDate localDate;
        // Values of up to eight digits are read as yyyyMMdd, longer ones as epoch milliseconds.
        if (valueOf.length() <= 8) {
            int parseInt = Integer.parseInt(StringsKt.take(valueOf, 4));
            int parseInt2 = Integer.parseInt(StringsKt.take(StringsKt.drop(valueOf, 4), 2));
            int parseInt3 = Integer.parseInt(StringsKt.take(StringsKt.drop(valueOf, 6), 2));
            localDate = new LocalDate(parseInt, parseInt2, parseInt3);
        } else {
            // Longer values become a local date in the zone from
            // TimeZone.currentSystemDefault(), so the result depends on that zone.
            Instant.Companion.getClass();
            Instant instant = Instant.Companion.fromEpochMilliseconds(longValue);
            TimeZone.Companion.getClass();
            localDate = TimeZoneKt.toLocalDateTime(instant, TimeZone.Companion.currentSystemDefault()).getDate();
        }
        return localDate;
    }
}
