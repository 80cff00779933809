package app.timepicker;

import app.picker.DateSelectionCallback;

import com.google.android.material.datepicker.z_2;

public final class DateSelectionListener implements z_2 {
    public final ub.l_2 callback;

    public DateSelectionListener(DateSelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object object) {
        ub.l_2 callback = this.callback;
        vb.j_2.e(callback, "$tmp0");
        // The picker's selection is passed on unchanged, with no cast.
        callback.m(object);
    }
}
