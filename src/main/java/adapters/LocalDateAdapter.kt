package adapters

import app.cash.sqldelight.ColumnAdapter
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * LocalDate <-> the number the database stores for it: the digits of year, month and day, e.g.
 * 2024-03-07 <-> 20240307. Values of more than eight digits are read as epoch milliseconds and
 * turned into the date they fall on in the system time zone.
 */
object LocalDateAdapter : ColumnAdapter<LocalDate, Long> {
  override fun decode(databaseValue: Long): LocalDate {
    val text = databaseValue.toString()
    return if (text.length <= 8) {
      LocalDate(text.take(4).toInt(), text.drop(4).take(2).toInt(), text.drop(6).take(2).toInt())
    } else {
      Instant.fromEpochMilliseconds(databaseValue).toLocalDateTime(TimeZone.currentSystemDefault()).date
    }
  }

  override fun encode(value: LocalDate): Long =
    (value.year.toString() + value.monthNumber.toString().padStart(2, '0') + value.dayOfMonth.toString().padStart(2, '0')).toLong()
}
