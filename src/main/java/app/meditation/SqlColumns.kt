package app.meditation

import adapters.LocalDateAdapter
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

/*
 * How the meditation tables store their values: instants as epoch milliseconds, local dates as
 * yyyyMMdd numbers (LocalDateAdapter), local times as nanoseconds of the day, durations as
 * milliseconds. SQL NULL reads as null, and null binds as NULL.
 */

fun SqlCursor.getDateTime(index: Int): Instant? = getLong(index)?.let(Instant::fromEpochMilliseconds)

fun SqlCursor.getLocalDate(index: Int): LocalDate? = getLong(index)?.let(LocalDateAdapter::decode)

fun SqlCursor.getLocalTime(index: Int): LocalTime? = getLong(index)?.let(LocalTime::fromNanosecondOfDay)

fun SqlCursor.getDuration(index: Int): Long? = getLong(index)

fun SqlPreparedStatement.bindDateTime(index: Int, value: Instant?) = bindLong(index, value?.toEpochMilliseconds())

fun SqlPreparedStatement.bindLocalDate(index: Int, value: LocalDate?) = bindLong(index, value?.let(LocalDateAdapter::encode))

fun SqlPreparedStatement.bindLocalTime(index: Int, value: LocalTime?) = bindLong(index, value?.toNanosecondOfDay())
