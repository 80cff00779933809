/*
 * Builds the meditation database on a given Android SQLite driver, passing fresh adapter objects
 * to its constructor, then enables foreign keys before returning it.
 */
package app.meditation;

import app.database.MeditationDatabaseImpl;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import kotlin.jvm.internal.Reflection;

public final class MeditationDatabaseFactory {
    public static MeditationDatabaseImpl createDatabase(AndroidSqliteDriver driver) {
        MeditationConfiguration.Defaults meditationConfigurationAdapter =
            new MeditationConfiguration.Defaults();
        Meditation.Companion meditationAdapter =
            new Meditation.Companion();

        Reflection.getOrCreateKotlinClass(AppComponent.class);
        MeditationDatabaseImpl db = new MeditationDatabaseImpl(driver, meditationAdapter, meditationConfigurationAdapter,
            new MeditationPhase.Builder(), new MeditationSession.SessionMarker());
        driver.execute(null, "PRAGMA foreign_keys=ON", 0, null);
        return db;
    }

}
