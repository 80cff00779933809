/*
 * Opens the privacy policy screen when its settings row is clicked: the stored context is resolved
 * to its hosting activity at click time, which starts PrivacyPolicyActivity with animation type 0
 * in the extras and then applies the matching NORMALLY transition.
 */
package listeners;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import app.actions.ActivityHelpersKt;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.AnimationType;

import com.vanniktech.feature.legal.privacypolicy.PrivacyPolicyActivity;

/**
 * Click on the privacy policy row: opens the privacy policy screen.
 */
public final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Kept as given and resolved to its activity only when the row is clicked.
     */
    public final Context context;

    public PrivacyPolicyClickListener(final Context context) {
        this.context = context;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        final HostActivity activity = ContextExtensionsKt.findActivity(context);
        // Animation type 0 (NORMALLY), the transition applied right after the start.
        final Intent intent = new Intent(activity, PrivacyPolicyActivity.class).putExtra("arg-ui-animation-type", 0);
        activity.startActivity(intent);
        ActivityHelpersKt.applyTransitionAnimation(activity, AnimationType.NORMALLY);
        // True tells the preference framework the click was handled.
        return true;
    }
}
