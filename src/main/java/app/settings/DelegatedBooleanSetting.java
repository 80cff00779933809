/*
 * Exposes one boolean setting as a property delegate, reading it from a SettingsStore with the
 * given default when the key is absent and writing it back as a boolean.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatedBooleanSetting extends SettingDelegate<Object> {

    public final SettingsStore settings;
    public final boolean defaultValue;

    public DelegatedBooleanSetting(SettingsStore settings, String key, boolean defaultValue) {
        super(key);
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return settings.getBoolean(key, defaultValue);
    }

    @Override
    public final void write(final Object object, final String key) {
        // The unboxing cast throws NullPointerException for null and ClassCastException for a
        // non-Boolean value, before the key check runs.
        var row = (boolean) object;

        Intrinsics.checkNotNullParameter(key, "key");
        settings.putBoolean(key, row);
    }

}
