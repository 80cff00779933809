package app.meditation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Moves the sessions of the first versions into meditations with phases (see migrateMeditationSessions). */
class RunMigrationBlock(
  private val migrator: MeditationTimerMigrator,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    migrator.migrateMeditationSessions(migrator.database.meditationSessionQueries.deprecatedSelectAll().executeAsList())
  }
}
