package app.meditation;

import app.database.DatabaseTransacter;

/**
 * Exposes the four query objects. Transactions come from DatabaseTransacter.
 */
public interface AppComponent extends DatabaseTransacter {
    MeditationQueries getMeditationDao();

    TimerSessionQueries getPreferences();

    MeditationConfigurationQueries getTimerRepository();

    MeditationSessionQueries getDatabase();
}
