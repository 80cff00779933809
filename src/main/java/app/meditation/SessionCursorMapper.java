/*
 * Maps one row of a joined meditation query into a value through the stored ten-argument mapper.
 * Columns 0 to 2 (the id and the start and end instants in epoch milliseconds) must be non-null.
 * Columns 8 and 9 (the phase duration and the sound identifier) must also be non-null. The dates,
 * times and the name may be null. No time zones are read, so columns 5 to 7 hold the end date, the
 * end time and the name.
 */
package app.meditation;

import adapters.LocalDateAdapter;
import app.cash.sqldelight.db.SqlCursor;
import com.vanniktech.feature.meditationtimer.Sound;
import java.time.DateTimeException;
import java.time.LocalTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;

public final class SessionCursorMapper implements Function1 {
    public final Function10 $mapper;
    public final MeditationQueries queries;

    public SessionCursorMapper(JoinedMeditationFactory joinedMeditationFactory, MeditationQueries meditationQueries) {
        this.$mapper = joinedMeditationFactory;
        this.queries = meditationQueries;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlCursor sqlCursor = (SqlCursor) obj;
        Function10 mapper = this.$mapper;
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
        // Starts as null and is reassigned only when the end time column is non-null, so that
        // branch needs no else.
        kotlinx.datetime.LocalTime endLocalTime = null;
        LocalDate startLocalDate = startLocalDateValue != null ? (LocalDate) localDateAdapter.decode(startLocalDateValue) : null;
        Long startLocalTimeValue = sqlCursor.getLong(4);
        kotlinx.datetime.LocalTime startLocalTime;
        if (startLocalTimeValue != null) {
            try {
                // The long counts nanoseconds since midnight, so 0 is 00:00. Values past the last
                // nanosecond of the day are rethrown as IllegalArgumentException.
                LocalTime time = LocalTime.ofNanoOfDay(startLocalTimeValue.longValue());
                startLocalTime = new kotlinx.datetime.LocalTime(time);
            } catch (DateTimeException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            startLocalTime = null;
        }
        Long endLocalDateValue = sqlCursor.getLong(5);
        LocalDate endLocalDate = endLocalDateValue != null ? (LocalDate) localDateAdapter.decode(endLocalDateValue) : null;
        Long endLocalTimeValue = sqlCursor.getLong(6);
        if (endLocalTimeValue != null) {
            try {
                LocalTime time = LocalTime.ofNanoOfDay(endLocalTimeValue.longValue());
                endLocalTime = new kotlinx.datetime.LocalTime(time);
            } catch (DateTimeException e) {
                throw new IllegalArgumentException(e);
            }
        }
        String name = sqlCursor.getString(7);
        Long phaseDuration = sqlCursor.getLong(8);
        Intrinsics.checkNotNull(phaseDuration);
        // The column holds a sound identifier, which is wrapped in a Sound before it reaches the
        // mapper.
        String phaseSound = sqlCursor.getString(9);
        Intrinsics.checkNotNull(phaseSound);
        // The argument order must match the mapper's parameters. The phase duration is passed as
        // the boxed Long read from the cursor.
        return mapper.invoke(id, started, ended, startLocalDate, startLocalTime, endLocalDate, endLocalTime, name, phaseDuration, new Sound(phaseSound));
    }
}
