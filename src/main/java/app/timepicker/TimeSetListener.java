/*
 * Converts the hour and minute chosen in a TimePickerDialog into a kotlinx LocalTime with zero
 * seconds and nanoseconds, and passes it to the stored callback.
 */
package app.timepicker;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalTime;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Function1 callback;

    public TimeSetListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int n, int n2) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$onLocalTimeChanged");
        // n is the hour and n2 the minute, in the order the platform listener passes them.
        callback.invoke(new LocalTime(n, n2, 0, 0));
    }
}
