package app.meditation

import com.google.android.gms.internal.ads.ce0
import kotlinx.datetime.TimeZone

@Suppress("unused")
internal class MeditationTimerMigration(private val migrator: MeditationTimerMigrator) {
  /** Hands all stored meditation sessions to the migrator and fills in missing local dates, times and time zones of meditations. */
  suspend operator fun invoke() {
    // Sessions go to the migrator in one transaction, which is skipped when none are stored.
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
            ce0.d(meditation.started, zoneId).let { started ->
              ce0.d(meditation.ended, zoneId).let { ended ->
                migrator.database.meditationQueries.upsert(
                  Meditation(meditation.id, meditation.started, meditation.ended,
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
