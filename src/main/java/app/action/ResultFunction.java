package app.action;

import app.date.DateConverter;
import checks.Checks;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.preferences.ReminderTimePreference;
import com.vanniktech.meditationtimer.R;
import data.MeditationQueries;
import functions.Mapper;
import functions.RowMapper;
import permissions.PermissionResult;
import app.timepicker.TimePickerKt;
import sql.RowCursor;
import time.Instant2;
import time.LocalDate2;
import time.LocalTime2;
import time.TimeZoneValue;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import values.Pair2;
import values.VoidValue;

import j$.time.DateTimeException;
import j$.time.LocalTime;

/**
 * Kind 0 applies a billing result and shows its message; kind 1 maps one cursor row through the
 * row mapper; other kinds open the reminder time picker once permission is granted.
 */
public final class ResultFunction implements Mapper {
    public final int kind;
    public final Object first;
    public final Object second;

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
                Mapper onState = (Mapper) first;
                HostActivity activity = (HostActivity) second;
                Pair2 pair = (Pair2) obj;
                Checks.checkParameter(onState, "$onState");
                Checks.checkParameter(activity, "$activity");
                Object component1 = pair.first;
                Checks.checkExpression(component1, "component1(...)");
                PurchaseInteractor.BillingResult billingResult = (PurchaseInteractor.BillingResult) component1;
                // The second element is a string resource id, and 0 means no message.
                int intValue = ((Number) pair.second).intValue();
                // State is updated before any message is shown.
                onState.invoke(billingResult);
                if (intValue > 0) {
                    ContextExtensionsKt.showMessage(activity, intValue);
                }
                return VoidValue.INSTANCE;
            }
            case 1: {
                RowMapper mapper = (RowMapper) first;
                MeditationQueries queries = (MeditationQueries) second;
                RowCursor cursor = (RowCursor) obj;
                Checks.checkParameter(mapper, "$mapper");
                Checks.checkParameter(queries, "this$0");
                Checks.checkParameter(cursor, "cursor");
                // Columns 0 to 2 (id, created, updated) are checked non-null; columns 3 to 9 may
                // be null and then map to null.
                String id = cursor.getString(0);
                Checks.checkNotNull(id);
                queries.adapters.getClass();
                Number createdAt = cursor.getLong(1);
                Checks.checkNotNull(createdAt);
                long createdAtValue = createdAt.longValue();
                Instant2.Companion.getClass();
                // Stored as epoch milliseconds; for example 1000 decodes to one second after the
                // epoch.
                Instant2 created = Instant2.Factory.fromEpochMilliseconds(createdAtValue);
                Number updatedAt = cursor.getLong(2);
                Checks.checkNotNull(updatedAt);
                Instant2 updated = Instant2.Factory.fromEpochMilliseconds(updatedAt.longValue());
                Number startedDate = cursor.getLong(3);
                DateConverter dateConverter = DateConverter.INSTANCE;
                // The start date in column 3 goes through DateConverter; a null column gives a
                // null date.
                LocalDate2 date = startedDate != null ? (LocalDate2) dateConverter.decode(Long.valueOf(startedDate.longValue())) : null;
                Number startedTime = cursor.getLong(4);
                LocalTime2 time;
                if (startedTime != null) {
                    // Stored as nanoseconds of day, valid from 0 to 86_399_999_999_999; for
                    // example 3_600_000_000_000 is 01:00.
                    long nanoOfDay = Long.valueOf(startedTime.longValue()).longValue();
                    LocalTime2.Companion.getClass();
                    try {
                        LocalTime localTime = LocalTime.ofNanoOfDay(nanoOfDay);
                        time = new LocalTime2(localTime);
                    } catch (DateTimeException e) {
                        // An out-of-range value surfaces as IllegalArgumentException, not
                        // DateTimeException.
                        throw new IllegalArgumentException(e);
                    }
                } else {
                    time = null;
                }
                // The zone id in column 5 belongs to the start date and time; a null id gives a
                // null zone.
                String zoneId = cursor.getString(5);
                TimeZoneValue timeZone;
                if (zoneId != null) {
                    TimeZoneValue.Companion.getClass();
                    timeZone = TimeZoneValue.Factory.of(zoneId);
                } else {
                    timeZone = null;
                }
                // Columns 6 to 8 repeat the date, time and zone layout of columns 3 to 5, this
                // time for the end.
                Number endedDate = cursor.getLong(6);
                LocalDate2 date2 = endedDate != null ? (LocalDate2) dateConverter.decode(Long.valueOf(endedDate.longValue())) : null;
                Number endedTime = cursor.getLong(7);
                LocalTime2 time2;
                if (endedTime != null) {
                    long nanoOfDay = Long.valueOf(endedTime.longValue()).longValue();
                    LocalTime2.Companion.getClass();
                    try {
                        LocalTime localTime = LocalTime.ofNanoOfDay(nanoOfDay);
                        time2 = new LocalTime2(localTime);
                    } catch (DateTimeException e) {
                        throw new IllegalArgumentException(e);
                    }
                } else {
                    time2 = null;
                }
                String zoneId2 = cursor.getString(8);
                TimeZoneValue timeZone2;
                if (zoneId2 != null) {
                    TimeZoneValue.Companion.getClass();
                    timeZone2 = TimeZoneValue.Factory.of(zoneId2);
                } else {
                    timeZone2 = null;
                }
                // Column 9 is passed through unchanged and may be null.
                return mapper.map(id, created, updated, date, time, timeZone, date2, time2, timeZone2, cursor.getString(9));
            }
            default: {
                ReminderTimePreference preference = (ReminderTimePreference) first;
                HostActivity activity = (HostActivity) second;
                PermissionResult permissionResult = (PermissionResult) obj;
                Checks.checkParameter(preference, "this$0");
                Checks.checkParameter(activity, "$activity");
                // Only a granted permission opens the picker; any other status returns without
                // doing anything.
                if (permissionResult.getStatus() == PermissionResult.Status.GRANTED) {
                    String string = activity.getString(R.string.preferences_reminder_time);
                    Checks.checkExpression(string, "getString(...)");
                    // The picker starts from Times.current for this activity, and PreferenceAction
                    // kind 4 handles the chosen time.
                    TimePickerKt.show(activity, string, ReminderTimePreference.Times.current(activity), new PreferenceAction(4, preference));
                }
                return VoidValue.INSTANCE;
            }
        }
    }
}
