@file:JvmName("LocalDateTimes")

package app.datetime

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The stored local date and time of a moment; when either was not stored, the local date and time
 * of [instant] in the system time zone.
 */
fun localDateTimeOf(date: LocalDate?, time: LocalTime?, instant: Instant): LocalDateTime =
  if (date != null && time != null) LocalDateTime(date, time) else instant.toLocalDateTime(TimeZone.currentSystemDefault())
