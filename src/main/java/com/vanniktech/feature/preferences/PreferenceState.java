package com.vanniktech.feature.preferences;

import storage.Settings;

public final class PreferenceState {
    public final Settings settings;
    public final NotificationMode mode;

    public PreferenceState(final Settings settings) {
        this.settings = settings;
        // mode always starts as OFF and is never read from settings.
        this.mode = NotificationMode.OFF;
    }
}
