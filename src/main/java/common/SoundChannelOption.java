package common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.BottomSheetAction;
import app.media.SoundChannel;

import com.vanniktech.meditationtimer.R;

/**
 * One option of the sound channel drop-down (SoundChannelPreference): a channel, marked when it is
 * the one in effect.
 */
public final class SoundChannelOption implements BottomSheetAction {
    public static final Parcelable.Creator<SoundChannelOption> CREATOR = new Parcelable.Creator<SoundChannelOption>() {
        @Override
        public SoundChannelOption createFromParcel(final Parcel parcel) {
            // Read in the order writeToParcel writes: the channel's name, then the selected flag.
            final SoundChannel kind = SoundChannel.valueOf(parcel.readString());
            return new SoundChannelOption(kind, parcel.readInt() != 0);
        }

        @Override
        public SoundChannelOption[] newArray(final int size) {
            return new SoundChannelOption[size];
        }
    };

    public final SoundChannel kind;
    public final boolean selected;

    public SoundChannelOption(final SoundChannel kind, final boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    /** The name of the channel as the settings screen shows it. */
    public static String titleOf(final Context context, final SoundChannel kind) {
        switch (kind) {
            case MEDIA:
                return context.getString(R.string.sound_channel_media);
            case ALARM:
                return context.getString(R.string.sound_channel_alarm);
            default:
                return context.getString(R.string.sound_channel_notification);
        }
    }

    @Override
    public int getIconRes() {
        // Only the channel in effect carries the check mark.
        return selected ? R.drawable.ic_check : 0;
    }

    @Override
    public String getTitle(final Context context) {
        return titleOf(context, kind);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(kind.name());
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoundChannelOption)) {
            return false;
        }
        final SoundChannelOption option = (SoundChannelOption) other;
        return kind == option.kind && selected == option.selected;
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SoundChannelOption(kind=" + kind + ", selected=" + selected + ")";
    }
}
