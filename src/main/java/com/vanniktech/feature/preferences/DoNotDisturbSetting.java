package com.vanniktech.feature.preferences;

import app.settings.SettingDelegate;
import app.settings.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The do-not-disturb mode used while a meditation runs, stored as NotificationMode.value under
 * "preferenceDoNotDisturb" (the key and form the settings screen uses). Nothing stored reads as
 * OFF: the app leaves the device's mode alone.
 */
public final class DoNotDisturbSetting extends SettingDelegate<Object> {
    public final SettingsStore settings;
    public final NotificationMode defaultValue;

    public DoNotDisturbSetting(SettingsStore settings) {
        super("preferenceDoNotDisturb");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.defaultValue = NotificationMode.OFF;
    }

    @Override
    public final Object read(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return NotificationMode.Companion.fromValue(settings.getIntOrNull(key), defaultValue);
    }

    @Override
    public final void write(Object object, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        settings.putInt(key, ((NotificationMode) object).value);
    }
}
