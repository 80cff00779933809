package app.timepicker

import kotlin.time.Duration

/**
 * The units a duration is written in, largest first (DurationFormatterImpl relies on the ordinals:
 * YEARS 0 to SECONDS 4). [seconds] is the length of one unit; a year counts 365 days.
 */
enum class DurationComponent(
  @JvmField val seconds: Long,
) {
  YEARS(365L * 24 * 60 * 60),
  DAYS(24L * 60 * 60),
  HOURS(60L * 60),
  MINUTES(60L),
  SECONDS(1L),
  ;

  companion object {
    @JvmField val ENTRIES: List<DurationComponent> = entries

    /**
     * Splits [duration] (whole seconds; a negative duration counts as zero) into one value per
     * unit, largest unit first. Units in [excluded] get no entry: their share stays in the next
     * smaller unit, e.g. 2 days with DAYS excluded give 48 hours. Zero values are kept.
     */
    @JvmName("decompose")
    fun decompose(duration: Duration, excluded: Set<DurationComponent>): ArrayList<DurationComponentValue> {
      var remaining = duration.inWholeSeconds.coerceAtLeast(0L)
      val values = ArrayList<DurationComponentValue>(entries.size)
      for (component in entries) {
        if (component in excluded) continue
        val amount = remaining / component.seconds
        remaining -= amount * component.seconds
        values.add(DurationComponentValue(amount, component))
      }
      return values
    }
  }
}
