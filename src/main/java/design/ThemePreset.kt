package design

import kotlin.enums.EnumEntries

/**
 * The colours the app offers as its theme colour. [color] is the colour itself, [fallbackColor] a
 * darker shade of it, used where the theme needs a contrasting variant (status and navigation
 * bars next to a toolbar in that colour).
 */
enum class ThemePreset(
  @JvmField val color: Int,
  @JvmField val fallbackColor: Int,
) {
  RED(0xFFF44336.toInt(), 0xFFD32F2F.toInt()),
  PINK(0xFFE91E63.toInt(), 0xFFC2185B.toInt()),
  PURPLE(0xFF9C27B0.toInt(), 0xFF7B1FA2.toInt()),
  DEEP_PURPLE(0xFF673AB7.toInt(), 0xFF512DA8.toInt()),
  INDIGO(0xFF3F51B5.toInt(), 0xFF303F9F.toInt()),
  BLUE(0xFF2196F3.toInt(), 0xFF1976D2.toInt()),
  LIGHT_BLUE(0xFF03A9F4.toInt(), 0xFF0288D1.toInt()),
  CYAN(0xFF00BCD4.toInt(), 0xFF0097A7.toInt()),
  TEAL(0xFF009688.toInt(), 0xFF00796B.toInt()),
  GREEN(0xFF4CAF50.toInt(), 0xFF388E3C.toInt()),
  LIGHT_GREEN(0xFF8BC34A.toInt(), 0xFF689F38.toInt()),
  LIME(0xFFCDDC39.toInt(), 0xFFAFB42B.toInt()),
  YELLOW(0xFFFFEB3B.toInt(), 0xFFFBC02D.toInt()),
  AMBER(0xFFFFC107.toInt(), 0xFFFFA000.toInt()),
  ORANGE(0xFFFF9800.toInt(), 0xFFF57C00.toInt()),
  DEEP_ORANGE(0xFFFF5722.toInt(), 0xFFE64A19.toInt()),
  BROWN(0xFF795548.toInt(), 0xFF5D4037.toInt()),
  GREY(0xFF9E9E9E.toInt(), 0xFF616161.toInt()),
  BLUE_GREY(0xFF607D8B.toInt(), 0xFF455A64.toInt()),
  ;

  companion object {
    /** Every preset in declaration order. */
    @JvmField val ALL: EnumEntries<ThemePreset> = entries
  }
}
