package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.vanniktech.meditationtimer.R;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.time.Durations;
import io.reactivex.rxjava3.subjects.SingleSubject;
import kotlin.time.Duration;

/**
 * Picks a duration of up to 23:59:59 with three wheels (hours, minutes, seconds). The caller shows
 * the dialog, sets {@link #initialDuration} and {@link #editable} before it is drawn, and listens to
 * {@link #selections}: it gets the picked duration when the user saves. Cancelling gives nothing.
 */
public final class TimeDialog extends DialogFragment {
    /** The duration the wheels start at, in milliseconds. */
    public long initialDuration;
    /** Whether the wheels' numbers can also be typed; otherwise they can only be scrolled. */
    public boolean editable = true;
    /** The picked duration (a kotlin.time.Duration). */
    public final SingleSubject<Duration> selections = SingleSubject.create();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        HostActivity activity = ContextExtensionsKt.findActivity(requireContext());
        long totalSeconds = Math.max(0L, initialDuration / 1000L);

        NumberPicker hours = picker(activity, 23, (int) Math.min(23L, totalSeconds / 3600L));
        NumberPicker minutes = picker(activity, 59, (int) (totalSeconds / 60L % 60L));
        NumberPicker seconds = picker(activity, 59, (int) (totalSeconds % 60L));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(hours);
        wheels.addView(separator(activity));
        wheels.addView(minutes);
        wheels.addView(separator(activity));
        wheels.addView(seconds);

        return new MaterialAlertDialogBuilder(activity)
            .setView(wheels)
            .setPositiveButton(R.string.save, (dialog, which) -> {
                long millis = ((hours.getValue() * 60L + minutes.getValue()) * 60L + seconds.getValue()) * 1000L;
                selections.onSuccess(Durations.box(Durations.ofMillis(millis)));
            })
            .setNegativeButton(R.string.cancel, null)
            .create();
    }

    private NumberPicker picker(HostActivity activity, int maxValue, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(maxValue);
        picker.setValue(value);
        picker.setFormatter(number -> String.format(java.util.Locale.US, "%02d", number));
        picker.setDescendantFocusability(editable ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static TextView separator(HostActivity activity) {
        TextView separator = new TextView(activity);
        separator.setText(":");
        return separator;
    }
}
