/*
 * Exports the whole meditation database as a ZIP file. export reads each table fully into memory,
 * maps its rows to DTOs and encodes each list as one JSON string with the shared Json instance.
 * Only then does it name the file from the clock's local time and write four JSON entries,
 * followed by every file under the sounds path. Because all JSON is built before the file is
 * opened, a failing query or encoding creates no file.
 */
package app.meditation

import adapters.LocalDateAdapter
import app.io.AppUtils
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes the backup ZIP that ArchiveLoader and MeditationTimerImporter read back: one JSON file
 * per table (meditationSession.json, meditation.json, meditationPhase.json,
 * meditationConfiguration.json) and the custom sounds under sounds/.
 */
class MeditationTimerExporter(private val resolver: MediaPathResolver) {
  /** Writes the ZIP into [directory], named after the current local time, and returns it. */
  fun export(directory: File): File {
    val database = resolver.sessions
    val json = LazyHolder.lazyValue

    @Suppress("UNCHECKED_CAST")
    val sessionsJson = json.encodeToString(
      ListSerializer(MeditationSessionDto.MeditationSessionDtoSerializer.instance as KSerializer<MeditationSessionDto>),
      database.meditationSessionQueries.deprecatedSelectAll().executeAsList().map {
        // Instants become epoch milliseconds and the sound becomes its identifier, so the reader
        // can rebuild them from plain numbers and strings.
        MeditationSessionDto(it.id, it.preTime, it.time, it.sound.identifier, it.started.toEpochMilliseconds(), it.ended.toEpochMilliseconds(), it.preTimeFrequency, it.timeFrequency)
      },
    )
    @Suppress("UNCHECKED_CAST")
    val meditationsJson = json.encodeToString(
      ListSerializer(MeditationDto.MeditationDtoSerializer.serializerInstance as KSerializer<MeditationDto>),
      database.meditationQueries.selectAll().executeAsList().map {
        // Absent local values stay null. Present ones use the column encodings, e.g. a start time
        // of 01:00 becomes 3600000000000 nanoseconds of the day.
        MeditationDto(
          it.meditationId, it.started.toEpochMilliseconds(), it.ended.toEpochMilliseconds(),
          it.startLocalDate?.let(LocalDateAdapter::encode), it.startLocalTime?.toNanosecondOfDay(), it.startTimeZone?.id,
          it.endLocalDate?.let(LocalDateAdapter::encode), it.endLocalTime?.toNanosecondOfDay(), it.endTimeZone?.id,
          it.name,
        )
      },
    )
    @Suppress("UNCHECKED_CAST")
    val phasesJson = json.encodeToString(
      ListSerializer(MeditationPhaseDto.Serializer.instance as KSerializer<MeditationPhaseDto>),
      database.meditationPhaseQueries.selectAll().executeAsList().map {
        // The constructor takes duration before number, the reverse of the table's column order.
        MeditationPhaseDto(it.id, it.meditationId, it.duration, it.number, it.sound.identifier)
      },
    )
    val configurationsJson = json.encodeToString(
      ListSerializer(ConfigurationDto.Companion.serializer()),
      database.meditationConfigurationQueries.selectAll().executeAsList().map {
        // Phases are written as their JSON text inside the JSON document, the same string the
        // database column holds.
        ConfigurationDto(it.id, it.name, MeditationConfiguration.PhasesColumnAdapter.encode(it.phases))
      },
    )

    // Converts the clock's instant to the device's current zone, so the file name shows local wall
    // time.
    val now = resolver.clock.now().toLocalDateTime(TimeZone.currentSystemDefault())
    // Example: 9:05:07 local time yields a name ending in -09-05-07.zip; zero padding keeps names
    // sorting by time. Two exports in the same second get the same name, and FileOutputStream
    // truncates the earlier file.
    val name = "MeditationTimer-%04d-%02d-%02d-%02d-%02d-%02d.zip".format(
      now.year, now.monthNumber, now.dayOfMonth, now.hour, now.minute, now.second,
    )
    // Creates any missing parent directories; the result is ignored, since an existing directory
    // also returns false.
    directory.mkdirs()
    val file = File(directory, name)
    // use closes the ZIP and its file stream even when a write throws, though a partly written
    // file may remain.
    ZipOutputStream(FileOutputStream(file)).use { zip ->
      zip.writeEntry("meditationSession.json", sessionsJson)
      zip.writeEntry("meditation.json", meditationsJson)
      zip.writeEntry("meditationPhase.json", phasesJson)
      zip.writeEntry("meditationConfiguration.json", configurationsJson)
      // Each path listed under the sounds path is passed to AppUtils.writeFileToZip with the same
      // open stream, after the JSON entries.
      resolver.fileAccess.listPaths(SoundPaths.soundsPath).forEach { sound ->
        AppUtils.writeFileToZip(resolver.fileAccess, sound, zip)
      }
    }
    return file
  }

  /**
   * Opens the entry, writes the text as UTF-8 bytes and closes the entry, so the next putNextEntry
   * starts a fresh entry.
   */
  private fun ZipOutputStream.writeEntry(name: String, text: String) {
    putNextEntry(ZipEntry(name))
    write(text.toByteArray(Charsets.UTF_8))
    closeEntry()
  }
}
