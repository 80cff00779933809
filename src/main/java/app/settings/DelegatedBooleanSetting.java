package app.settings;

import app.collections.Intrinsics;

public final class DelegatedBooleanSetting extends SettingDelegate<Object> {

    public final SettingsStore settings;
    public final boolean defaultValue;

    public DelegatedBooleanSetting(SettingsStore settings, String key, boolean defaultValue) {
        super(key);
        Intrinsics.e(settings, "settings");
        this.settings = settings;
        this.defaultValue = defaultValue;
    }

    /**
     * An absent key yields defaultValue, so a stored false and a missing key read the same.
     */
    @Override
    public final Object read(String key) {
        Intrinsics.e(key, "key");
        return settings.getBoolean(key, defaultValue);
    }

    @Override
    public final void write(final Object object, final String key) {
        // Unboxing throws on null or on a non-Boolean. Unlike the string setting, null never
        // removes the key.
        var row = (boolean) object;

        Intrinsics.e(key, "key");
        settings.putBoolean2(key, row);
    }

}
