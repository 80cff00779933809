package app.common;

import app.logging.ErrorLogger;
import app.meditation.CurrentMeditationSource;
import app.nightmode.NightModeProvider;
import app.reminders.ReminderScheduler;
import app.theme.ThemeColors;
import kotlinx.datetime.Clock;

/**
 * What every part of the app may ask of the application-wide component, whatever its concrete
 * class (the meditation timer's is app.meditation.CalendarViewModel).
 */
public abstract class AppComponent {
    public abstract AppConfiguration getAppConfig();

    public abstract ReminderScheduler getReminderScheduler();

    public abstract Clock getClock();

    public abstract ErrorLogger getErrorLogger();

    public abstract CurrentMeditationSource getPreferences();

    /** The colours of the current theme as seen by the given screen (day or night). */
    public abstract ThemeColors resolveBarStyle(NightModeProvider nightModeProvider);
}
