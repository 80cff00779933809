package app.meditation

import kotlinx.datetime.TimeZone

/** The time zone with this id, e.g. "Europe/Berlin" (as CurrentMeditation.startTimeZone holds it). */
fun String.toTimeZoneValue(): TimeZone = TimeZone.of(this)
