package app.share;

import android.content.Context;

import androidx.preference.Preference;

import app.actions.ActivityHelpersKt;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.common.AppConfiguration;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.R;

import kotlin.text.StringsKt;

/**
 * Click on the share row: shares the app's name and its Play Store link through the system share
 * sheet.
 */
public final class ShareAppClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;

    public ShareAppClickListener(final Context context) {
        this.context = context;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        final HostActivity activity = ContextExtensionsKt.findActivity(context);
        final AppConfiguration configuration = MeditationTimerSoundKt.getAppComponent(activity).appConfiguration;
        // The store listing has the Android id, without the iOS suffix some builds carry.
        final String link = "https://play.google.com/store/apps/details?id=" + StringsKt.removeSuffix(configuration.appId, ".ios");
        final String text = activity.getString(R.string.meditation_timer_app_name) + "\n" + link;
        ActivityHelpersKt.shareText(activity, text, null, activity.getString(R.string.preferences_about_share_app));
        return true;
    }
}
