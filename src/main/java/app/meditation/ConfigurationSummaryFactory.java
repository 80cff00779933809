package app.meditation;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

/**
 * Builds a Meditation from the ten columns of a meditation row (ConfigurationCursorMapper):
 * id, started, ended, the local start date, time and zone, the local end date, time and zone,
 * and the name.
 */
public final class ConfigurationSummaryFactory implements Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object id, Object started, Object ended, Object startLocalDate, Object startLocalTime,
            Object startTimeZone, Object endLocalDate, Object endLocalTime, Object endTimeZone, Object name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(started, "started");
        Intrinsics.checkNotNullParameter(ended, "ended");
        return new Meditation((String) id, (Instant) started, (Instant) ended, (LocalDate) startLocalDate,
                (LocalTime) startLocalTime, (TimeZone) startTimeZone, (LocalDate) endLocalDate, (LocalTime) endLocalTime,
                (TimeZone) endTimeZone, (String) name);
    }
}
