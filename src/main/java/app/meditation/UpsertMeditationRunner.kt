/*
 * Saves the configuration in a transaction, with its name trimmed and passed through nullIfBlank,
 * then updates shortcuts on the main dispatcher.
 */
package app.meditation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.nullIfBlank

class UpsertMeditationRunner(
  private val database: MeditationConfigurationRepository,
  private val meditation: MeditationConfiguration
) {
  suspend fun run() {
    database.database.transaction {
      database.database.meditationConfigurationQueries.upsert(
        MeditationConfiguration(
          id = meditation.id,
          name = meditation.name?.trim().nullIfBlank(),
          phases = meditation.phases
        )
      )
    }

    // Runs only after the transaction has returned, so shortcuts update once the write is done.
    withContext(Dispatchers.Main) {
      database.dataStore.updateShortcuts()
    }
  }
}
