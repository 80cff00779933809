package tasks;

import java.io.File;
import java.util.concurrent.Callable;

import app.actions.HostActivity;
import app.meditation.MeditationTimerExporter;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

/**
 * Work run off the main thread for an activity. Kind 1 writes the backup ZIP (every table and the
 * custom sounds) into the activity's cache folder "exports" and returns the file, which is shared
 * from there.
 */
public final class ActivityCallable implements Callable<Object> {
    public final int kind;
    public final HostActivity activity;

    public ActivityCallable(int kind, HostActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1:
                File exports = new File(activity.getCacheDir(), "exports");
                return new MeditationTimerExporter(MeditationTimerSoundKt.getAppComponent(activity).meditationRepository).export(exports);
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
