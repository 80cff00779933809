/*
 * Three Function1 callbacks selected by kind, each reading two captured values from first and
 * second. Kind 0 reports a billing result to a state callback and shows its message. Kind 1 maps
 * one database cursor row to a meditation record through a ten-argument mapper. Any other kind
 * opens the reminder time picker once a permission is granted. First and second must have the
 * types that the chosen kind casts them to.
 */
package app.action;

import app.date.DateConverter;
import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.preferences.ReminderTimePreference;
import com.vanniktech.meditationtimer.R;
import app.meditation.MeditationQueries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import ca.Permission;
import app.timepicker.TimePickerKt;
import app.cash.sqldelight.db.SqlCursor;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import kotlin.Pair;
import kotlin.Unit;

import java.time.DateTimeException;

public final class ResultFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind sits between the two captured values in the argument list.
     */
    public ResultFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                Function1 onState = (Function1) first;
                HostActivity activity = (HostActivity) second;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(onState, "$onState");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Object component1 = pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
                PurchaseInteractor.BillingResult billingResult = (PurchaseInteractor.BillingResult) component1;
                // The message resource comes as the pair's second value; FunctionAdapter kind 0
                // puts 0 there for results that need no message.
                int intValue = ((Number) pair.getSecond()).intValue();
                // The state callback always runs, while the message is shown only when the
                // resource id is positive.
                onState.invoke(billingResult);
                if (intValue > 0) {
                    ContextExtensionsKt.showMessage(activity, intValue);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function10 mapper = (Function10) first;
                MeditationQueries queries = (MeditationQueries) second;
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(mapper, "$mapper");
                Intrinsics.checkNotNullParameter(queries, "this$0");
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Columns are read by fixed position 0 to 9, so this order must match the query
                // that produced the cursor.
                String id = cursor.getString(0);
                // Columns 0, 1 and 2 are required and throw when null; columns 3 to 9 may be null
                // and map to null.
                Intrinsics.checkNotNull(id);
                // getClass here only touches the adapter, which throws if the adapter is null;
                // none of its converters are used for these columns.
                queries.meditationAdapter.getClass();
                Number createdAt = cursor.getLong(1);
                Intrinsics.checkNotNull(createdAt);
                long createdAtValue = createdAt.longValue();
                Instant.Companion.getClass();
                // Timestamps are epoch milliseconds, so a stored 1500 becomes one and a half
                // seconds after the epoch.
                Instant created = Instant.Companion.fromEpochMilliseconds(createdAtValue);
                Number updatedAt = cursor.getLong(2);
                Intrinsics.checkNotNull(updatedAt);
                Instant updated = Instant.Companion.fromEpochMilliseconds(updatedAt.longValue());
                Number startedDate = cursor.getLong(3);
                DateConverter dateConverter = DateConverter.INSTANCE;
                // Dates go through DateConverter, and a null column stays null rather than taking
                // a default.
                LocalDate date = startedDate != null ? (LocalDate) dateConverter.toDateValue(Long.valueOf(startedDate.longValue())) : null;
                Number startedTime = cursor.getLong(4);
                LocalTime time;
                if (startedTime != null) {
                    // Times are stored as nanoseconds of the day, so 3600000000000 is 01:00. A
                    // value outside one day makes ofNanoOfDay throw, and that error is rethrown as
                    // IllegalArgumentException.
                    long nanoOfDay = Long.valueOf(startedTime.longValue()).longValue();
                    LocalTime.Companion.getClass();
                    try {
                        java.time.LocalTime localTime = java.time.LocalTime.ofNanoOfDay(nanoOfDay);
                        time = new LocalTime(localTime);
                    } catch (DateTimeException e) {
                        throw new IllegalArgumentException(e);
                    }
                } else {
                    time = null;
                }
                String zoneId = cursor.getString(5);
                TimeZone timeZone;
                if (zoneId != null) {
                    TimeZone.Companion.getClass();
                    // Parses the stored zone id, which fails for an id the time zone database does
                    // not know.
                    timeZone = TimeZone.Companion.of(zoneId);
                } else {
                    timeZone = null;
                }
                // Columns 6 to 8 decode the end date, time and zone the same way the start columns
                // are decoded.
                Number endedDate = cursor.getLong(6);
                LocalDate date2 = endedDate != null ? (LocalDate) dateConverter.toDateValue(Long.valueOf(endedDate.longValue())) : null;
                Number endedTime = cursor.getLong(7);
                LocalTime time2;
                if (endedTime != null) {
                    long nanoOfDay = Long.valueOf(endedTime.longValue()).longValue();
                    LocalTime.Companion.getClass();
                    try {
                        java.time.LocalTime localTime = java.time.LocalTime.ofNanoOfDay(nanoOfDay);
                        time2 = new LocalTime(localTime);
                    } catch (DateTimeException e) {
                        throw new IllegalArgumentException(e);
                    }
                } else {
                    time2 = null;
                }
                String zoneId2 = cursor.getString(8);
                TimeZone timeZone2;
                if (zoneId2 != null) {
                    TimeZone.Companion.getClass();
                    timeZone2 = TimeZone.Companion.of(zoneId2);
                } else {
                    timeZone2 = null;
                }
                // The last column is passed on as a raw, nullable string.
                return mapper.invoke(id, created, updated, date, time, timeZone, date2, time2, timeZone2, cursor.getString(9));
            }
            default: {
                ReminderTimePreference preference = (ReminderTimePreference) first;
                HostActivity activity = (HostActivity) second;
                Permission permissionResult = (Permission) obj;
                Intrinsics.checkNotNullParameter(preference, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Only a granted permission opens the picker; any other state returns without
                // feedback.
                if (permissionResult.state == ca.PermissionInfo.State.GRANTED) {
                    String string = activity.getString(R.string.preferences_reminder_time);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The picker starts at the stored reminder time and passes the user's choice
                    // to a ClickLambda of kind 4 bound to this preference.
                    TimePickerKt.showTimePicker(activity, string, ReminderTimePreference.ReminderTimeLoader.loadTime(activity), (Function1) new ClickLambda(4, preference));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
