package app.actions2;

import android.view.View;

import app.meditation.ConfigurationHomeItem;
import app.meditation.MeditationConfiguration;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

/**
 * Click listeners of the app merged into one class; kind picks the body and the type of target.
 * Kind 2 is the main screen's play button while no meditation runs.
 */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                MeditationTimerMainActivity activity = (MeditationTimerMainActivity) target;
                // Play starts the first configuration of the home list, the same one the first row
                // starts. Without any configuration it opens the editor to create one.
                MeditationConfiguration first = null;
                for (Object item : activity.getAdapter().getItems()) {
                    if (item instanceof ConfigurationHomeItem) {
                        first = ((ConfigurationHomeItem) item).configuration;
                        break;
                    }
                }
                if (first != null) {
                    activity.startMeditationService("started via play button", first, ServiceAction.START);
                } else {
                    new OpenConfigurationClickListener(activity).onClick(view);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown click listener kind " + kind);
        }
    }
}
