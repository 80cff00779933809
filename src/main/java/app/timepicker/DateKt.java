/*
 * Date helpers on kotlinx.datetime types. firstDayOfMonth keeps a date's year and month and sets
 * the day to 1, converting through java.time. fromInstant reads a clock's current instant as a
 * local date.
 */
package app.timepicker;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZoneKt;

import java.time.LocalDate;
import java.time.Month;

public final class DateKt {
    public static final kotlinx.datetime.LocalDate firstDayOfMonth(kotlinx.datetime.LocalDate date) {
        LocalDate localDate = ConvertersKt.toJavaLocalDate(date);
        int n10 = localDate.getYear();
        Month month = localDate.getMonth();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(month, "getMonth(...)");
        // Month.ordinal counts from 0, so adding 1 gives 1 to 12; March has ordinal 2 and becomes
        // month 3.
        int n11 = month.ordinal() + 1;
        return new kotlinx.datetime.LocalDate(n10, n11, 1);
    }

    public static final kotlinx.datetime.LocalDate fromInstant(kotlinx.datetime.Clock clock) {
        kotlinx.datetime.Instant instant = clock.now();
        kotlinx.datetime.TimeZone.Companion.getClass();
        // The result depends on the zone from TimeZone.currentSystemDefault() as well as on the
        // clock.
        return TimeZoneKt.toLocalDateTime(instant, kotlinx.datetime.TimeZone.Companion.currentSystemDefault()).getDate();
    }
}
