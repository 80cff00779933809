package theme

import android.content.Context
import app.common.AppComponent
import app.common.BarStyleFactory
import app.nightmode.NightModeProvider
import app.theme.ThemeColors

/**
 * Gives the theme colours of a screen: the app component resolves them from the stored theme
 * settings and the screen's night mode.
 */
class ThemeProvider private constructor(
  private val appComponent: AppComponent,
) {
  fun themeColors(nightModeProvider: NightModeProvider): ThemeColors = appComponent.resolveBarStyle(nightModeProvider)

  /** Same as [themeColors]; e.g. `colorScheme().resolve(ColorResolver(context))` outside activities. */
  fun resolve(nightModeProvider: NightModeProvider): ThemeColors = themeColors(nightModeProvider)

  companion object {
    @JvmStatic fun get(context: Context): ThemeProvider = ThemeProvider(BarStyleFactory.get(context))
  }
}
