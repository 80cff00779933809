/*
 * Turns one SQL cursor row into a value by reading ten columns in a fixed order, converting them
 * to date-time types and passing them to the stored ten-argument mapper. Columns 0 to 2 (the id
 * and the start and end instants in epoch milliseconds) must be non-null. Columns 3 to 9 may be
 * null, and a null column stays null. Local dates go through the shared LocalDateAdapter, local
 * times are nanoseconds of the day, and time zones are zone id strings.
 */
package app.meditation;

import adapters.LocalDateAdapter;
import app.cash.sqldelight.db.SqlCursor;
import java.time.DateTimeException;
import java.time.LocalTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;

public final class ConfigurationCursorMapper implements Function1 {
    public final Function10 $mapper;
    public final MeditationQueries queries;

    public ConfigurationCursorMapper(ConfigurationSummaryFactory configurationSummaryFactory, MeditationQueries meditationQueries) {
        this.$mapper = configurationSummaryFactory;
        this.queries = meditationQueries;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlCursor sqlCursor = (SqlCursor) obj;
        Function10 mapper = this.$mapper;
        // These checks throw if the mapper, the queries or the cursor is null, before any column
        // is read.
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        MeditationQueries meditationQueries = this.queries;
        Intrinsics.checkNotNullParameter(meditationQueries, "this$0");
        Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
        String id = sqlCursor.getString(0);
        // A null id, start or end column fails at these checks, before any conversion runs.
        Intrinsics.checkNotNull(id);
        Long startedValue = sqlCursor.getLong(1);
        Intrinsics.checkNotNull(startedValue);
        Instant started = Instant.Companion.fromEpochMilliseconds(startedValue.longValue());
        Long endedValue = sqlCursor.getLong(2);
        Intrinsics.checkNotNull(endedValue);
        Instant ended = Instant.Companion.fromEpochMilliseconds(endedValue.longValue());
        Long startLocalDateValue = sqlCursor.getLong(3);
        LocalDateAdapter localDateAdapter = LocalDateAdapter.INSTANCE;
        // A null column gives a null date instead of calling the adapter.
        LocalDate startLocalDate = startLocalDateValue != null ? (LocalDate) localDateAdapter.decode(startLocalDateValue) : null;
        Long startLocalTimeValue = sqlCursor.getLong(4);
        kotlinx.datetime.LocalTime startLocalTime;
        if (startLocalTimeValue != null) {
            try {
                // The long counts nanoseconds since midnight, so 3600000000000 becomes 01:00.
                // Values outside 0 to 86399999999999 throw DateTimeException, which is rethrown as
                // IllegalArgumentException.
                LocalTime time = LocalTime.ofNanoOfDay(startLocalTimeValue.longValue());
                startLocalTime = new kotlinx.datetime.LocalTime(time);
            } catch (DateTimeException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            startLocalTime = null;
        }
        String startTimeZoneValue = sqlCursor.getString(5);
        TimeZone startTimeZone;
        if (startTimeZoneValue != null) {
            // The column holds a zone id string, and TimeZone.of fails for an id it cannot
            // resolve.
            startTimeZone = TimeZone.Companion.of(startTimeZoneValue);
        } else {
            startTimeZone = null;
        }
        Long endLocalDateValue = sqlCursor.getLong(6);
        LocalDate endLocalDate = endLocalDateValue != null ? (LocalDate) localDateAdapter.decode(endLocalDateValue) : null;
        Long endLocalTimeValue = sqlCursor.getLong(7);
        kotlinx.datetime.LocalTime endLocalTime;
        if (endLocalTimeValue != null) {
            try {
                LocalTime time = LocalTime.ofNanoOfDay(endLocalTimeValue.longValue());
                endLocalTime = new kotlinx.datetime.LocalTime(time);
            } catch (DateTimeException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            endLocalTime = null;
        }
        String endTimeZoneValue = sqlCursor.getString(8);
        TimeZone endTimeZone;
        if (endTimeZoneValue != null) {
            endTimeZone = TimeZone.Companion.of(endTimeZoneValue);
        } else {
            endTimeZone = null;
        }
        // The argument order must match the mapper's parameters. Column 9 is read as a nullable
        // string and passed on unconverted.
        return mapper.invoke(id, started, ended, startLocalDate, startLocalTime, startTimeZone, endLocalDate, endLocalTime, endTimeZone, sqlCursor.getString(9));
    }
}
