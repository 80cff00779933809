/*
 * Records a current meditation in one transaction. The session row takes its start from the
 * meditation and its end from the clock's current instant in the system time zone. The row is
 * upserted first, and then each phase is converted to a row and inserted.
 */
package app.meditation

import app.timersession.toRow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

suspend fun MeditationConfigurationRepository.insertMeditation(meditationInsert: CurrentMeditation) {
    database.transaction {
        val systemTimeZone = TimeZone.currentSystemDefault()
        val systemClockDate = clock.now()
        val systemClockConverted = systemClockDate.toLocalDateTime(systemTimeZone)

        val current = createProgramEntryInsert(meditationInsert, systemClockConverted, systemClockDate, systemTimeZone)

        val records = meditationInsert.phases.map { phase ->
            phase.toRow()
        }

        database.meditationQueries.upsert(
            major = current,
        )

        records.forEach { phase ->
            database.meditationPhaseQueries.insert(
                timerSessionInsert = phase,
            )
        }
    }
}

/**
 * Builds the session row. The end instant, end local date and end time come from the clock
 * reading, with the system time zone. The start instant and start time zone come from the
 * meditation itself.
 */
private fun createProgramEntryInsert(
    meditationInsert: CurrentMeditation,
    systemClockConverted: LocalDateTime,
    systemClockDate: Instant,
    systemTimeZone: TimeZone,
): Meditation {
    val startDateText = meditationInsert.startLocalDate
        .toString()

    // Short values are stored as yyyyMMdd, longer ones as epoch milliseconds.
    val startDate = if (startDateText.length <= 8) {
        // The first four digits are the year, the next two the month and the last two the day.
        LocalDate(
            startDateText.take(4).toInt(),
            startDateText.drop(4).take(2).toInt(),
            startDateText.drop(6).take(2).toInt(),
        )
    } else {
        // Longer values are read as epoch milliseconds and turned into a date in the system time
        // zone.
        Instant.fromEpochMilliseconds(meditationInsert.startLocalDate)
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .date
    }

    // The start time is stored as nanoseconds since midnight.
    val istartTime = LocalTime.fromNanosecondOfDay(meditationInsert.startLocalTime)

    return Meditation(
        meditationInsert.id,
        meditationInsert.started,
        systemClockDate,
        startDate,
        istartTime,
        meditationInsert.startTimeZone.toTimeZoneValue(),
        systemClockConverted.date,
        systemClockConverted.time,
        systemTimeZone,
        meditationInsert.name,
    )
}
