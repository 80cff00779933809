package dropdown;

import android.content.Context;

import androidx.preference.Preference;

import app.actions.ActionsLayout;
import app.actions.BottomSheetActionsLauncher;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;

import com.vanniktech.feature.preferences.VanniktechDropDownPreference;

/**
 * Click on a drop-down row: shows the row's options in the action bottom sheet, one per line, under
 * the row's title. The picked option goes back to the row (its onActionSelected).
 */
public final class DropDownClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    public final VanniktechDropDownPreference preference;

    public DropDownClickListener(final Context context, final VanniktechDropDownPreference preference) {
        this.context = context;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(final Preference clicked) {
        final HostActivity activity = ContextExtensionsKt.findActivity(context);
        final CharSequence title = preference.getTitle();
        // Every drop-down row lays its options out vertically (see the rows' setupLayout).
        BottomSheetActionsLauncher.show(activity, title != null ? title.toString() : null, preference.getOptions(), preference, ActionsLayout.VERTICAL);
        return true;
    }
}
