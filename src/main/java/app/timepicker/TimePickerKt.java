package app.timepicker;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import app.actions.HostActivity;

import com.vanniktech.meditationtimer.R;

import hb.x_2;

import j$.time.LocalTime;

public final class TimePickerKt {
    public static final void showTimePicker(HostActivity hostActivity, String string, oc.k_2 localTime, ub.l_2<? super oc.k_2, x_2> mapper) {
        vb.j_2.e(localTime, "localTime");
        LocalTime time = localTime.w;
        // The dialog opens at localTime's hour and minute and follows the device's 12/24-hour
        // setting. Seconds are not shown and are not passed back.
        TimePickerDialog timePickerDialog = new TimePickerDialog(hostActivity, R.style.UiTimePickerTheme, new TimeSetListener(mapper), time.getHour(), time.getMinute(), DateFormat.is24HourFormat(hostActivity));
        timePickerDialog.setTitle(string);
        timePickerDialog.show();
    }
}
