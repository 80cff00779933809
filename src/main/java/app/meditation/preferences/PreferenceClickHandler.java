/*
 * Handles two preference clicks, selected by tag. Tag 0 opens a system picker for a single ZIP
 * file, and any other tag marks the app as rated and opens its store listing. Both branches find
 * the activity from the stored context and report the click as handled.
 */
package app.meditation.preferences;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.common.BarStyleFactory;

import com.vanniktech.meditationtimer.R;

import app.files.FileType;

public final class PreferenceClickHandler implements Preference.OnPreferenceClickListener {
    public final int tag;
    public final Context context;

    public PreferenceClickHandler(Context context, int i) {
        this.tag = i;
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch(this.tag) {
            case 0: {
                Context context = this.context;

                HostActivity activity = ContextExtensionsKt.findActivity(context);
                FileType fileType = FileType.ZIP;
                String title = activity.getString(R.string.meditation_timer_import);
                // GET_CONTENT is filtered by the ZIP mime type with multiple selection off. It is
                // wrapped in a chooser with the localized title only when that title is non-null.
                Intent intent1 = new Intent("android.intent.action.GET_CONTENT").setType(fileType.mimeType).putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                Intent baseIntent = intent1;
                if (title != null) {
                    baseIntent = Intent.createChooser(baseIntent, title);
                }

                // The picked file comes back through the activity's result callback under request
                // code 631, so the handler there must match this code.
                activity.startActivityForResult(baseIntent, 631, null);
                return true;
            }
            default: {
                Context context1 = this.context;

                Context activity1 = ContextExtensionsKt.findActivity(context1);
                // markRated runs before either launch, so the rating is recorded even if the
                // listing cannot be opened.
                MeditationTimerSoundKt.getAppComponent(activity1).ratingPrompt.markRated();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity1.getPackageName()));
                    // The store listing is addressed by this app's package name, and
                    // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                    activity1.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web listing
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity1.getPackageName()));
                    activity1.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return true;
            }
        }
    }
}
