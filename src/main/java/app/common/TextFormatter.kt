package app.common

import common.Separator
import formatting.Enclosure

/**
 * Joins pieces of text the way the app shows them. Null and blank pieces are left out, so callers
 * may pass optional parts as they are. [rightToLeft] tells whether the user's language is written
 * right to left (callers that order lists themselves read it); the joiners leave the reading order
 * to the platform's bidi handling.
 */
class TextFormatter(
  @JvmField val rightToLeft: Boolean,
) {
  /** The parts separated by a space: "3× 15m", "Morning Meditation". */
  fun join(vararg parts: String?): String = parts.joinNonBlank(" ")

  /** Two parts separated by a space. */
  fun joinWithSpace(first: String?, second: String?): String = arrayOf(first, second).joinNonBlank(" ")

  /** A label and its value on one line: "One-time payment: 1.99 €". */
  fun joinInline(label: String?, value: String?): String = arrayOf(label, value).joinNonBlank(Separator.COLON.text)

  /** The parts separated by a dash: "08:00 – 08:20". */
  fun joinWithDash(vararg parts: String?): String = parts.joinNonBlank(DASH)

  /** Same as [joinWithDash]. */
  fun format(parts: Array<String?>): String = parts.joinNonBlank(DASH)

  /** Paragraphs separated by an empty line. */
  fun joinWithDoubleNewLine(vararg parts: String?): String = parts.joinNonBlank("\n\n")

  /** The parts separated as [separator] says. */
  fun joinParts(separator: Separator, parts: List<String?>): String = parts.toTypedArray().joinNonBlank(separator.text)

  /** A repetition count as shown before what is repeated: "3×". */
  fun formatCount(count: Int?): String = "${count ?: 0}\u00D7"

  companion object {
    private const val DASH = " \u2013 "

    @JvmStatic
    fun joinParts(formatter: TextFormatter, separator: Separator, parts: List<String?>): String = formatter.joinParts(separator, parts)

    /** The first part followed by the others in [enclosure]: "Breakfast (1.99 €)". */
    @JvmStatic
    fun join(formatter: TextFormatter, enclosure: Enclosure, parts: List<String?>): String {
      val present = parts.filterNot { it.isNullOrBlank() }.map { it!! }
      if (present.size <= 1) return present.firstOrNull().orEmpty()
      return formatter.join(present.first(), enclosure.start + present.drop(1).joinToString(" ") + enclosure.end)
    }

    private fun Array<out String?>.joinNonBlank(separator: String): String =
      filterNot { it.isNullOrBlank() }.joinToString(separator)
  }
}
