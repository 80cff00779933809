package di

import app.database.MeditationDatabaseImpl
import com.vanniktech.feature.meditationtimer.DefaultMeditationPhases
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs (blocking) right after a new database file was created: stores the built-in configuration
 * (15 seconds, then 15 minutes), so a new install starts with one configuration to meditate with.
 */
class DatabaseSetupTask(
  private val database: MeditationDatabaseImpl,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    database.meditationConfigurationQueries.upsert(DefaultMeditationPhases.DEFAULT_PHASES)
  }
}
