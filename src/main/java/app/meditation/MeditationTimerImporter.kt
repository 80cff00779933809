/*
 * Imports a meditation timer export into the database. Four JSON strings from the export are
 * decoded into lists of session, meditation, phase and configuration DTOs, the counts are logged,
 * and then every entry is written inside one transaction block. Sessions go as one batch to the
 * migrator's migrateMeditationSessions, while meditations, phases and configurations are each
 * passed to their query's upsert one at a time.
 */
package app.meditation

import kotlinx.datetime.toLocalDateTime
import com.vanniktech.feature.meditationtimer.Sound
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import text.nullIfBlank
import app.logging.DefaultErrorLogger
import app.timersession.toRow

internal class MeditationTimerImporter(private val params: MeditationTimerExport, private val database: MediaPathResolver) {
  suspend fun run() {
    // When nullIfBlank turns the string into null, the list falls back to empty, so a missing
    // section imports nothing instead of failing.
    val importMeditationSessions = params.meditationSessionJson.nullIfBlank()?.let {
      LazyHolder.lazyValue.decodeFromString(ListSerializer(MeditationSessionDto.MeditationSessionDtoSerializer.instance as KSerializer<MeditationSessionDto>), it)
    } ?: listOf()
    val importMeditations = params.meditationJson.nullIfBlank()?.let {
      LazyHolder.lazyValue.decodeFromString(ListSerializer(MeditationDto.MeditationDtoSerializer.serializerInstance as KSerializer<MeditationDto>), it)
    } ?: listOf()
    val importMeditationPhases = params.meditationPhaseJson.nullIfBlank()?.let {
      LazyHolder.lazyValue.decodeFromString(ListSerializer(MeditationPhaseDto.Serializer.instance as KSerializer<MeditationPhaseDto>), it)
    } ?: listOf()
    val importMeditationConfigurations = params.meditationConfigurationJson.nullIfBlank()?.let {
      LazyHolder.lazyValue.decodeFromString(ListSerializer(ConfigurationDto.Companion.serializer()), it)
    } ?: listOf()

    DefaultErrorLogger.INSTANCE.log("MeditationTimerExportImport",
      "Importing ${params.fileName} -> meditationSessions=${importMeditationSessions.size}, meditations=${importMeditations.size}, meditationPhases=${importMeditationPhases.size}, meditationConfigurations=${importMeditationConfigurations.size}")

    database.sessions.transaction(false) {
      with(database.migrator) {
        // The export stores timestamps as epoch milliseconds and the sound as a raw string, which
        // is wrapped in Sound.
        importMeditationSessions.map {
          MeditationSession(it.sessionId, it.preTime, it.time, Sound(it.sound), Instant.fromEpochMilliseconds(it.started), Instant.fromEpochMilliseconds(it.ended), it.preTimeFrequency, it.timeFrequency)
        }.also { migrateMeditationSessions(it) }
        // An optional local date, time or zone stays null when absent. Zone ids go through
        // TimeZone.of, which throws for an unknown id.
        importMeditations.forEach { database.meditationQueries.upsert(Meditation(it.id, Instant.fromEpochMilliseconds(it.started), Instant.fromEpochMilliseconds(it.ended),
          it.startLocalDate?.toLocalDate(), it.startLocalTime?.toLocalTime(), it.startTimeZone?.let { TimeZone.of(it) },
          it.endLocalDate?.toLocalDate(), it.endLocalTime?.toLocalTime(), it.endTimeZone?.let { TimeZone.of(it) },
          it.name)) }
        importMeditationPhases.forEach {
          database.meditationPhaseQueries.upsert(it.toRow())
        }
        importMeditationConfigurations.forEach {
          database.meditationConfigurationQueries.upsert(MeditationConfiguration(it.id, it.name, MeditationConfiguration.PhasesColumnAdapter.decode(it.phases)))
        }
      }
    }
  }

  // Values with up to 8 digits are read as yyyyMMdd, longer ones as epoch milliseconds.
  private fun Long.toLocalDate(): LocalDate {
    val value = toString()
    return if (value.length <= 8) {
      // The digits are split by position: the first four are the year, the next two the month and
      // the last two the day.
      LocalDate(value.take(4).toInt(), value.drop(4).take(2).toInt(), value.drop(6).take(2).toInt())
    } else {
      // This uses the device's current zone, so the same milliseconds can give different dates on
      // devices set to different zones.
      Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.currentSystemDefault()).date
    }
  }

  /**
   * The stored value counts nanoseconds since midnight, so 3_600_000_000_000 becomes 01:00.
   */
  private fun Long.toLocalTime(): LocalTime = LocalTime.fromNanosecondOfDay(this)
}
