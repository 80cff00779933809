package feedback.settings;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.preference.Preference;

import app.action.ResultFunction;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;

import ca.Permission;
import ca.PermissionInfo;
import ca.RealRxPermission;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.preferences.ReminderTimePreference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

/**
 * Click on the reminder time row: asks for the notification permission (Android 13 and later need
 * it to post the reminder), then, once it is granted, opens the time picker (ResultFunction's
 * reminder branch), whose pick is stored and rescheduled.
 */
public final class ReminderTimeClickListener implements Preference.OnPreferenceClickListener {
    /** ResultFunction's kind for the reminder time picker (its default branch). */
    private static final int OPEN_TIME_PICKER = 2;

    public final Context context;
    public final ReminderTimePreference preference;

    public ReminderTimeClickListener(final Context context, final ReminderTimePreference preference) {
        this.context = context;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(final Preference clicked) {
        final HostActivity activity = ContextExtensionsKt.findActivity(context);
        final Single<Permission> permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = RealRxPermission.getInstance(activity).request(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            // Before Android 13 posting notifications needs no runtime permission.
            permission = Single.just(new Permission(Manifest.permission.POST_NOTIFICATIONS, PermissionInfo.State.GRANTED));
        }
        final ResultFunction openTimePicker = new ResultFunction(preference, OPEN_TIME_PICKER, activity);
        preference.disposables.add(permission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openTimePicker::invoke, error -> MeditationTimerSoundKt.getAppComponent(activity).errorLogger
                        .error("preferenceReminderTime", "Failed to request the notification permission", error)));
        return true;
    }
}
