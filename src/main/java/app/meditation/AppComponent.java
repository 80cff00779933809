/*
 * Exposes query objects for meditations, phases, configurations and sessions, alongside
 * SQLDelight's suspending transaction support.
 */
package app.meditation;

import app.cash.sqldelight.SuspendingTransacter;

public interface AppComponent extends SuspendingTransacter {
    MeditationQueries getMeditationQueries();

    MeditationPhaseQueries getMeditationPhaseQueries();

    MeditationConfigurationQueries getMeditationConfigurationQueries();

    MeditationSessionQueries getMeditationSessionQueries();
}
