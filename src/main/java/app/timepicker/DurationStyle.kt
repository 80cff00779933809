package app.timepicker

/**
 * How DurationFormatter writes a duration (DurationFormatterImpl switches on the ordinal). The
 * examples are for 1 hour 2 minutes 5 seconds.
 */
enum class DurationStyle {
  /** Each non-zero unit with its short suffix: "1h 2m 5s". */
  SPACE,

  /** Each non-zero unit in words: "1 hour 2 minutes 5 seconds". */
  SPACE_FULL,

  /** A clock from the largest non-zero unit, with that unit's suffix: "1:02:05h". */
  CLOCK_SUFFIX,

  /** Hours, minutes and seconds, always all three, two digits each: "01:02:05". */
  FULL,

  /** Minutes and seconds, hours only when there are any: "01:02:05", "02:05". */
  CLOCK,

  /** kotlin.time.Duration's own text: "1h 2m 5s". */
  TECHNICAL,
}
