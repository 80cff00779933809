package app.theme

import app.actions.ColorUtils

/**
 * A colour that differs between the day and the night theme: [day] is shown in the day theme,
 * [night] in the night theme. Both are ARGB ints.
 */
data class ThemeColor(
  @JvmField val day: Int,
  @JvmField val night: Int,
) {
  /** The colour for the theme in use: [night] when [night] is true, [day] otherwise. */
  fun color(night: Boolean): Int = if (night) this.night else day

  /** Both colours with their alpha set to [alpha] (0 = transparent, 1 = opaque). */
  fun withAlpha(alpha: Float): ThemeColor = ThemeColor(ColorUtils.withAlpha(day, alpha), ColorUtils.withAlpha(this.night, alpha))

  companion object {
    /** The same colour in both themes. */
    fun of(color: Int): ThemeColor = ThemeColor(color, color)
  }
}
