package feedback.settings;

import kotlinx.datetime.LocalTime;

/**
 * Defaults of settings that have no stored value yet.
 */
public final class SettingsDefaults {
    /** The time of day the daily meditation reminder is shown at until the user picks one. */
    public static final LocalTime DEFAULT_TIME = new LocalTime(19, 30, 0, 0);

    private SettingsDefaults() {
    }
}
