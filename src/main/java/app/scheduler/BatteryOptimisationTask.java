/*
 * Serves two unrelated callbacks through two untyped fields. As a Kotlin Function1 it reacts to
 * the keep-screen-on setting being switched off by showing a confirm dialog. As a synchronization
 * critical section it loads a batch of events from an uploader's store. The role in use decides
 * how owner and activity are cast: invoke needs a settings fragment and a host activity, and
 * execute needs an Uploader and a TransportContext. Any other pairing fails with
 * ClassCastException.
 */
package app.scheduler;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.vanniktech.meditationtimer.MeditationTimerSettingsActivity;
import com.vanniktech.meditationtimer.R;

import app.actions.ActivityHelpersKt;
import app.actions.HostActivity;
import app.actions2.BackgroundAction;
import app.actions2.OpenDontKillMyAppTask;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;

import java.io.Serializable;

public final class BatteryOptimisationTask implements SynchronizationGuard.CriticalSection, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final Object owner;
    public final Object activity;

    public BatteryOptimisationTask(Object owner, Object activity) {
        this.owner = owner;
        this.activity = activity;
    }

    // Called through invoke with the checkbox's new value.
    public final void onKeepScreenOnChanged(Serializable serializable) {
        // Both casts run before the null checks, so a wrong type fails with ClassCastException
        // before any null check is reached.
        final Fragment this0 = (MeditationTimerSettingsActivity.SettingsFragment) owner;
        final HostActivity $activity = (HostActivity) activity;

        Intrinsics.checkNotNullParameter(this0, "this$0");
        Intrinsics.checkNotNullParameter($activity, "$activity");

        // Only an exact Boolean.FALSE shows the dialog; true or null does nothing.
        if(Intrinsics.areEqual(serializable, Boolean.FALSE)) {
            final String appName = this0.getResources().getString(R.string.meditation_timer_app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
            final String keepScreenOn = $activity.getString(R.string.meditation_timer_keep_screen_on);
            Intrinsics.checkNotNullExpressionValue(keepScreenOn, "getString(...)");
            // The app name is formatted into the battery-optimisation message, and the same name
            // is also handed to the OpenDontKillMyAppTask action below.
            final String ignoreBatteryOptimisation = $activity.getString(R.string.meditation_timer_ignore_battery_optimisation, appName);
            Intrinsics.checkNotNullExpressionValue(ignoreBatteryOptimisation, "getString(...)");
            final String okay = $activity.getString(R.string.okay);
            Intrinsics.checkNotNullExpressionValue(okay, "getString(...)");
            final String moreInformation = $activity.getString(R.string.more_information);
            Intrinsics.checkNotNullExpressionValue(moreInformation, "getString(...)");

            // Both dialog actions are passed as objects: a BackgroundAction built from the
            // fragment and 1, and an OpenDontKillMyAppTask holding the activity and app name.
            // showConfirmDialog decides which button runs which.
            ActivityHelpersKt.showConfirmDialog($activity, keepScreenOn, ignoreBatteryOptimisation, okay, moreInformation, new BackgroundAction(this0, 1), new OpenDontKillMyAppTask($activity, appName));
        }
    }

    /**
     * The keep-screen-on checkbox changed to {@code checked}.
     */
    @Override
    public final kotlin.Unit invoke(Boolean checked) {
        onKeepScreenOnChanged(checked);
        // Function1 must return a value, so Unit.INSTANCE is returned after the side effect.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object execute() {
        // Here owner is the Uploader and activity is the TransportContext, and whatever loadBatch
        // returns goes back to the guard unchanged.
        return ((Uploader)owner).store.loadBatch(((TransportContext)activity));
    }
}
