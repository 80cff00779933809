package app.meditation;

import app.database.MeditationDatabaseImpl;

public final class MeditationDatabaseFactory {
    public static MeditationDatabaseImpl createDatabase(c3.e_2 driver) {
        MeditationConfiguration.Defaults meditationConfigurationAdapter =
            new MeditationConfiguration.Defaults();
        Meditation.Companion meditationAdapter =
            new Meditation.Companion();

        vb.a0_2.a(MeditationDatabase.class);
        MeditationDatabaseImpl db = new MeditationDatabaseImpl(driver, meditationAdapter, meditationConfigurationAdapter,
            new MeditationPhase.Builder(), new MeditationSession.SessionMarker());
        driver.f(null, "PRAGMA foreign_keys=ON", null);
        return db;
    }

}
