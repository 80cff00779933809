/*
 * Copies a calendar meditation to a new date and time in one database transaction. It writes a new
 * session row with a fresh id, then copies of its phases, and builds a matching calendar entry
 * from the stored values. The stored start and end instants move by the day difference plus the
 * time-of-day difference. The end local date and time are the new start plus the program's total
 * duration. The entry is returned only for a same-day copy; otherwise the result is null.
 */
package app.meditation

import app.datetime.localDateTimeOf
import app.program.createMeditationProgram
import app.program.totalDurationMillis
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun MeditationConfigurationRepository.duplicateMeditation(
    meditation: CalendarMeditationSessionEntry,
    date: LocalDate,
    time: LocalTime,
): CalendarMeditationSessionEntry? {
    return database.transactionWithResult {
        val systemTimeZone = TimeZone.currentSystemDefault()

        // Shift in time of day, which may be negative; moving a 09:00 session to 10:30 gives plus
        // 90 minutes.
        val timeOffset = (time.toMillisecondOfDay() - meditation.startLocalDateTime.time.toMillisecondOfDay())
            .toDuration(DurationUnit.MILLISECONDS)
        // Whole days from the original start date to the target date, turned into 24-hour
        // durations. Three days later gives 72 hours; an earlier date gives a negative value.
        val systemOffset = meditation.startLocalDateTime.date.daysUntil(date).toDuration(DurationUnit.DAYS)

        val started = LocalDateTime(date, time)
            .toInstant(systemTimeZone)

        // The copy ends after the program's full duration, counted from the new start.
        val offsetStarted = started
            .plus(totalDurationMillis(meditation.meditationConfiguration).toDuration(DurationUnit.MILLISECONDS))
            .toLocalDateTime(systemTimeZone)

        // Example: a session moved two days later and from 09:00 to 10:30 starts 2 days and 90
        // minutes after its original instant, and its end moves by the same amount.
        val effectiveStarted = meditation.started + systemOffset + timeOffset

        val entry = Meditation(
            UUID.randomUUID().toString(),
            effectiveStarted,
            meditation.ended + systemOffset + timeOffset,
            date,
            time,
            systemTimeZone,
            offsetStarted.date,
            offsetStarted.time,
            systemTimeZone,
            meditation.meditationConfiguration.name,
        )

        database.meditationQueries.upsert(
            major = entry,
        )

        val phases = mutableListOf<MeditationPhase>()

        // Phase positions are renumbered from 1 in the order of the program's phases, and each
        // phase is linked to the new session id.
        phases += meditation.meditationConfiguration.phases.mapIndexed(transform = { index, phase ->
            MeditationPhase(
                UUID.randomUUID().toString(),
                entry.meditationId,
                index + 1,
                phase.duration,
                phase.sound,
            )
        })

        phases.forEach(action = { timerSession ->
            database.meditationPhaseQueries.insert(
                timerSessionInsert = timerSession,
            )
        })

        // Built from the row and phases just written, so the caller sees the same values as the
        // database.
        CalendarMeditationSessionEntry(
            createMeditationProgram(
                entry.name,
                phases.map { phase ->
                    MeditationEntryPhase(
                        phase.duration,
                        phase.sound,
                    )
                },
            ),
            entry.meditationId,
            entry.started,
            entry.ended,
            localDateTimeOf(
                entry.startLocalDate,
                entry.startLocalTime,
                entry.started,
            ),
            localDateTimeOf(
                entry.endLocalDate,
                entry.endLocalTime,
                entry.ended,
            ),
        )
            // Only a copy on the same day is handed back to the caller.
            .takeIf {
                systemOffset.toLong(DurationUnit.DAYS) == 0L
            }
    }
}
