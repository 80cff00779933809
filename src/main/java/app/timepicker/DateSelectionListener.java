/*
 * Adapts a callback function to the Material date picker's positive-button listener. When the user
 * confirms, the picker's selection object goes straight to the callback, unchanged.
 */
package app.timepicker;

import app.picker.DateSelectionCallback;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    /**
     * A DateSelectionCallback is stored in a Function1 field, so it must be a Function1 type;
     * invoke is the only call made on it.
     */
    public DateSelectionListener(DateSelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object object) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(object);
    }
}
