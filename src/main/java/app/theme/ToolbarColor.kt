package app.theme

import kotlin.enums.EnumEntries

/**
 * What colours the toolbar (and with it the system bars): the theme colour itself, or one of the
 * three background shades of the day/night theme. ThemeColors switches on the ordinal: 0 theme
 * colour, 1 primary, 2 secondary, 3 tertiary background.
 */
enum class ToolbarColor {
  COLOR_SECONDARY,
  COLOR_BACKGROUND_PRIMARY,
  COLOR_BACKGROUND_SECONDARY,
  COLOR_BACKGROUND_TERTIARY,
  ;

  companion object {
    @JvmField val ENTRIES: EnumEntries<ToolbarColor> = entries
  }
}
