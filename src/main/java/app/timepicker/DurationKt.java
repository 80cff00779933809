package app.timepicker;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public final class DurationKt {
    public static final LocalDateTime fromComponents(LocalDate localDate, LocalTime localTime, Instant instant) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instant, "instant");
        // The instant is used only when the date or the time is null. It is then read in the zone
        // from TimeZone.currentSystemDefault().
        if (localDate != null && localTime != null) {
            return new LocalDateTime(localDate, localTime);
        }
        TimeZone.Companion.getClass();
        return TimeZoneKt.toLocalDateTime(instant, TimeZone.Companion.currentSystemDefault());
    }
}
