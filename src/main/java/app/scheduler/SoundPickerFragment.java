package app.scheduler;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import app.actions.ActivityHelpersKt;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.AnimationType;

import com.vanniktech.feature.preferences.ColorPreference;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

import java.util.ArrayList;

/**
 * The listeners of two appearance rows, merged into one class: a click on the colour row
 * (ColorPreference) opens the colour picker with the row's preset colours; a change of the OLED row
 * (OledPreference) restarts the app on its start screen, so every screen is built again with the
 * new background.
 */
public final class SoundPickerFragment implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final Context context;
    public final Preference preference;

    public SoundPickerFragment(final Context context, final Preference preference) {
        this.context = context;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(final Preference clicked) {
        final ColorPreference colorPreference = (ColorPreference) preference;
        final HostActivity activity = ContextExtensionsKt.findActivity(context);
        final Intent intent = new Intent(activity, ColorPreferencePickerActivity.class)
                .putParcelableArrayListExtra("arg-colors", new ArrayList<>(colorPreference.colors))
                .putExtra("arg-ui-animation-type", 0);
        activity.startActivity(intent);
        ActivityHelpersKt.applyTransitionAnimation(activity, AnimationType.NORMALLY);
        return true;
    }

    @Override
    public boolean onPreferenceChange(final Preference changed, final Object newValue) {
        final HostActivity activity = ContextExtensionsKt.findActivity(context);
        // The new value is stored when this returns true, before the started screen reads it.
        final Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        return true;
    }
}
