package j0;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import app.timepicker.DurationFormatter;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's R8-merged static helpers of this name.
 */
public final class l_2 {
    private l_2() {
    }

    /** The app's duration formatter for the context's language. */
    public static DurationFormatter d(Context context) {
        return MeditationTimerSoundKt.getAppComponent(context).durationFormatter(context);
    }

    /** The coroutine scope that is cancelled when the owner's lifecycle is destroyed. */
    public static CoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
