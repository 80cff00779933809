/*
 * Repairs stored meditation data in two steps. First, all sessions from the deprecated select are
 * handed to the migrator in one transaction. Then each meditation returned by allStartEndNull gets
 * local start and end dates, times and zones derived from its instants and is upserted. Each step
 * opens a transaction only when its list is non-empty.
 */
package app.meditation

import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.TimeZone

@Suppress("unused")
internal class MeditationTimerMigration(private val migrator: MeditationTimerMigrator) {
  /** Hands all stored meditation sessions to the migrator and fills in missing local dates, times and time zones of meditations. */
  suspend operator fun invoke() {
    migrator.database.meditationSessionQueries.deprecatedSelectAll().executeAsList()
      .also { meditationSessions ->
        if (meditationSessions.isNotEmpty()) migrator.database.transaction { migrator.migrateMeditationSessions(meditationSessions) }
      }
    migrator.database.meditationQueries
      .allStartEndNull().executeAsList()
      .also { invalidMeditations ->
        if (invalidMeditations.isNotEmpty()) migrator.database.transaction {
          invalidMeditations.map { meditation ->
            val zoneId = TimeZone.currentSystemDefault()
            meditation.started.toLocalDateTime(zoneId).let { started ->
              meditation.ended.toLocalDateTime(zoneId).let { ended ->
                migrator.database.meditationQueries.upsert(
                  Meditation(meditation.meditationId, meditation.started, meditation.ended,
                    started.date, started.time, zoneId,
                    ended.date, ended.time, zoneId,
                    meditation.name)
                )
              }
            }
          }
        }
      }
  }
}
