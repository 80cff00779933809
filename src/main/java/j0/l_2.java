package j0;

import android.content.Context;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import app.timepicker.DurationFormatter;

/**
 * The app's R8-merged static helper of this name.
 */
public final class l_2 {
    private l_2() {
    }

    /** The app's duration formatter for the context's language. */
    public static DurationFormatter d(Context context) {
        return MeditationTimerSoundKt.getAppComponent(context).durationFormatter(context);
    }
}
