package app.timepicker;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ub.l_2 callback;

    public TimeSetListener(ub.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int n, int n2) {
        ub.l_2 callback = this.callback;
        vb.j_2.e(callback, "$onLocalTimeChanged");
        // Hour and minute come from the dialog, and the two remaining fields are always 0.
        callback.m(new oc.k_2(n, n2, 0, 0));
    }
}
