package app.meditation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start-up migration (MeditationTimerMigration): moves the sessions of the first versions into
 * meditations with phases and fills in the local dates, times and zones meditations lack.
 */
class RunMigrationBlock(
  private val migrator: MeditationTimerMigrator,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    MeditationTimerMigration(migrator)()
  }
}
