package feedback.settings;

import app.media.SoundChannel;
import app.settings.SettingDelegate;
import app.settings.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The sound channel, stored as SoundChannel.value under "preferenceSoundChannel" (the key and form
 * the settings screen uses). Nothing stored, or an unknown value, reads as ALARM.
 */
public final class DelegatedSoundChannelSetting extends SettingDelegate<Object> {
    public final SettingsStore settings;
    public final SoundChannel defaultValue;

    public DelegatedSoundChannelSetting(SettingsStore settings) {
        super("preferenceSoundChannel");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.defaultValue = SoundChannel.ALARM;
    }

    @Override
    public final Object read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SoundChannel channel = SoundChannel.Companion.fromValue(settings.getIntOrNull(key));
        return channel != null ? channel : defaultValue;
    }

    @Override
    public final void write(Object object, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        settings.putInt(key, ((SoundChannel) object).value);
    }
}
