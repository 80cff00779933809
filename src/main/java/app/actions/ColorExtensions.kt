package app.actions

import design.Color

/** The largest alpha a colour channel holds, as a float for alpha fractions (maxAlpha / maxAlpha = 1). */
const val maxAlpha: Float = 255f

/** [color] with its alpha set to [alpha] of full opacity (0 = transparent, 1 = opaque). */
fun colorWithAlpha(color: Int, alpha: Float): Int = ColorUtils.withAlpha(color, alpha)

/** The red channel (0..255) of an ARGB colour. */
fun redComponent(color: Int): Int = Color.red(color)

/** The green channel (0..255) of an ARGB colour. */
fun greenComponent(color: Int): Int = Color.green(color)
