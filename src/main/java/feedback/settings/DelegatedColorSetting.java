package feedback.settings;

import app.settings.SettingDelegate;
import app.settings.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The theme colour the user picked, stored as its ARGB int under "color". Reads give null when
 * nothing is stored; 0 stands for "no colour" as well (MeditationPreferences.getColor).
 */
public final class DelegatedColorSetting extends SettingDelegate<Object> {
    public final SettingsStore settings;

    public DelegatedColorSetting(SettingsStore settings) {
        super("color");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    @Override
    public final Object read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return settings.getIntOrNull(key);
    }

    @Override
    public final void write(Object object, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null clears the choice, so the default colour applies again.
        if (object == null) {
            settings.remove(key);
        } else {
            settings.putInt(key, ((Number) object).intValue());
        }
    }
}
