package app.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.timepicker.DurationFormatter;
import kotlinx.coroutines.CoroutineScope;

/**
 * Readable name of the merged helpers in {@link j0.l_2} that these callers use.
 */
public final class LifecycleExtensions {
    private LifecycleExtensions() {
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static DurationFormatter getDurationFormatter(Context context) {
        return j0.l_2.d(context);
    }
}
