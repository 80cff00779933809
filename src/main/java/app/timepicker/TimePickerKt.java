/*
 * Opens the platform time picker at the hour and minute of a kotlinx LocalTime, with the given
 * title, a themed style and 12- or 24-hour mode taken from the device setting. The chosen time
 * reaches mapper through TimeSetListener.
 */
package app.timepicker;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import app.actions.HostActivity;

import com.vanniktech.meditationtimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.ConvertersKt;

import java.time.LocalTime;

public final class TimePickerKt {
    public static final void showTimePicker(HostActivity hostActivity, String string, kotlinx.datetime.LocalTime localTime, Function1<? super kotlinx.datetime.LocalTime, Unit> mapper) {
        Intrinsics.checkNotNullParameter(localTime, "localTime");
        // Only hour and minute go into the dialog, so seconds and smaller parts of localTime are
        // lost; the returned time has zero seconds.
        LocalTime time = ConvertersKt.toJavaLocalTime(localTime);
        TimePickerDialog timePickerDialog = new TimePickerDialog(hostActivity, R.style.UiTimePickerTheme, new TimeSetListener(mapper), time.getHour(), time.getMinute(), DateFormat.is24HourFormat(hostActivity));
        timePickerDialog.setTitle(string);
        timePickerDialog.show();
    }
}
