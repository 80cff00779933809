package feedback.settings;

import java.util.UUID;

import app.settings.SettingDelegate;
import app.settings.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * A random id of this installation, stored under "uuid". The first read creates and stores it, so
 * every later read returns the same id until the app's data is cleared.
 */
public final class UuidPreference extends SettingDelegate<Object> {
    public final SettingsStore settings;

    public UuidPreference(SettingsStore settings) {
        super("uuid");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    @Override
    public final Object read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String uuid = settings.getStringOrNull(key);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            settings.putString(key, uuid);
        }
        return uuid;
    }

    @Override
    public final void write(Object object, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        settings.putString(key, (String) object);
    }
}
