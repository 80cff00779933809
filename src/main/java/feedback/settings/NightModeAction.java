package feedback.settings;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.SelectableOption;
import app.nightmode.NightModeBehavior;

import com.vanniktech.meditationtimer.R;

/**
 * One option of the night mode drop-down (NightModeBehaviorPreference): a night mode, marked when
 * it is the stored one.
 */
public final class NightModeAction extends SelectableOption<NightModeBehavior> {
    public static final Parcelable.Creator<NightModeAction> CREATOR = new Parcelable.Creator<NightModeAction>() {
        @Override
        public NightModeAction createFromParcel(final Parcel parcel) {
            // Read in the order writeToParcel writes: the mode's name, then the selected flag.
            final NightModeBehavior mode = NightModeBehavior.valueOf(parcel.readString());
            return new NightModeAction(mode, parcel.readInt() != 0);
        }

        @Override
        public NightModeAction[] newArray(final int size) {
            return new NightModeAction[size];
        }
    };

    public final NightModeBehavior mode;

    public NightModeAction(final NightModeBehavior mode, final boolean selected) {
        super(mode, selected);
        this.mode = mode;
    }

    /** The name of the night mode as the settings screen shows it. */
    public static String titleOf(final Context context, final NightModeBehavior mode) {
        switch (mode) {
            case NO:
                return context.getString(R.string.no);
            case YES:
                return context.getString(R.string.yes);
            default:
                return context.getString(R.string.preferences_night_mode_follow_system);
        }
    }

    @Override
    public String getTitle(final Context context) {
        return titleOf(context, mode);
    }
}
