/*
 * Pairs a SettingsStore with a NotificationMode; the mode is always OFF, since the only
 * constructor sets it and the field is final.
 */
package com.vanniktech.feature.preferences;

import app.settings.SettingsStore;

public final class PreferenceState {
    public final SettingsStore settings;
    public final NotificationMode mode;

    public PreferenceState(final SettingsStore settings) {
        this.settings = settings;
        this.mode = NotificationMode.OFF;
    }
}
