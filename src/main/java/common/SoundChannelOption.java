package common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.SelectableOption;
import app.media.SoundChannel;

import com.vanniktech.meditationtimer.R;

/**
 * One option of the sound channel drop-down (SoundChannelPreference): a channel, marked when it is
 * the one in effect.
 */
public final class SoundChannelOption extends SelectableOption<SoundChannel> {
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

    public SoundChannelOption(final SoundChannel kind, final boolean selected) {
        super(kind, selected);
        this.kind = kind;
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
    public String getTitle(final Context context) {
        return titleOf(context, kind);
    }
}
