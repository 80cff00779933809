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

suspend fun MeditationTimerSqldelightDatabase.duplicate(
    meditation: MeditationRecord,
    date: LocalDate,
    time: LocalTime,
): MeditationRecord? {
    // All rows for the copy are written in one transaction, so a failure leaves no partial copy
    // behind.
    return database.transactionWithResult {
        val systemTimeZone = TimeZone.currentSystemDefault()

        // Shift in time of day, negative when the new time is earlier; moving 07:30 to 09:00 gives
        // +90 minutes.
        val timeOffset = (time.toMillisecondOfDay() - meditation.start.time.toMillisecondOfDay())
            .toDuration(DurationUnit.MILLISECONDS)
        // Whole days between the old and new dates, added as 24-hour spans; moving two days back
        // gives -48 hours.
        val systemOffset = meditation.start.date.daysUntil(date).toDuration(DurationUnit.DAYS)

        val started = LocalDateTime(date, time)
            .toInstant(systemTimeZone)

        // The copy ends after the program's full duration, counted from the new start.
        val offsetStarted = started
            .plus(totalDurationMillis(meditation.program).toDuration(DurationUnit.MILLISECONDS))
            .toLocalDateTime(systemTimeZone)

        // Start and end move by the same amount, so the recorded length stays unchanged.
        val effectiveStarted = meditation.started + systemOffset + timeOffset

        val entry = MeditationRow(
            id = UUID.randomUUID().toString(),
            beginning = effectiveStarted,
            ending = meditation.ended + systemOffset + timeOffset,
            initialDate = date,
            initialTime = time,
            timeZone = systemTimeZone,
            canonicalDate = offsetStarted.date,
            canonicalTime = offsetStarted.time,
            canonicalTimezone = systemTimeZone,
            programName = meditation.program.name,
        )

        database.meditationQueries.upsert(
            entity = entry,
        )

        val phases = mutableListOf<TimerSessionRow>()

        // Sequence numbers start at 1 and follow the program's phase order.
        phases += meditation.program.phases.mapIndexed(transform = { index, phase ->
            TimerSessionRow(
                id = UUID.randomUUID().toString(),
                meditationId = entry.id,
                sequence = index + 1,
                duration = phase.duration,
                sound = phase.sound,
            )
        })

        // Phase rows point at entry.id, so they go in after the meditation row.
        phases.forEach(action = { timerSession ->
            database.timerSessionQueries.insert(
                timerSessionInsert = timerSession,
            )
        })

        // Built from the values just written rather than from the source record.
        MeditationRecord(
            id = entry.id,
            started = entry.beginning,
            ended = entry.ending,
            program = createMeditationProgram(
                entry.programName,
                phases.map { phase ->
                    MeditationPhase(
                        duration = phase.duration,
                        sound = phase.sound,
                    )
                },
            ),
            start = localDateTimeOf(
                entry.initialDate,
                entry.initialTime,
                entry.beginning,
            ),
            end = localDateTimeOf(
                entry.canonicalDate,
                entry.canonicalTime,
                entry.ending,
            ),
        )
            // Only a copy on the same day is handed back to the caller.
            .takeIf {
                systemOffset.toLong(DurationUnit.DAYS) == 0L
            }
    }
}
