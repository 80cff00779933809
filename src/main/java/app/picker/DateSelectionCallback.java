package app.picker;

import java.time.Instant;
import java.time.ZoneId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;

/**
 * Hands the day picked in a MaterialDatePicker on as a kotlinx LocalDate. The picker reports its
 * selection as epoch milliseconds (a Long, at midnight UTC of the picked day); the date is read in
 * the given zone, which should be the zone the picker's selection was built in.
 */
public final class DateSelectionCallback implements Function1<Object, Object> {
    public final Function1 onDateSelected;
    public final ZoneId zoneId;

    public DateSelectionCallback(Function1 onDateSelected, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(onDateSelected, "onDateSelected");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        this.onDateSelected = onDateSelected;
        this.zoneId = zoneId;
    }

    @Override
    public final Object invoke(Object selection) {
        long millis = ((Number) selection).longValue();
        LocalDate date = ConvertersKt.toKotlinLocalDate(Instant.ofEpochMilli(millis).atZone(zoneId).toLocalDate());
        return onDateSelected.invoke(date);
    }
}
