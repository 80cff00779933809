/*
 * Exposes one int setting as a property delegate, returning the given default for an absent key
 * and storing written values through putInt.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatedIntSetting extends SettingDelegate<Object> {

    public final SettingsStore settings;
    public final int defaultValue;

    public DelegatedIntSetting(SettingsStore settings, String key, int defaultValue) {
        super(key);
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return settings.getInt(key, defaultValue);
    }

    @Override
    public final void write(final Object object, final String key) {
        // Any Number box is accepted and narrowed by intValue, so a Double of 3.9 is stored as 3;
        // null throws NullPointerException.
        var row = ((Number)object).intValue();

        Intrinsics.checkNotNullParameter(key, "key");
        settings.putInt(key, row);
    }
}
