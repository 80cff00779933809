package theme

import android.content.Context
import android.content.res.Configuration
import app.nightmode.NightModeProvider

/**
 * Answers whether the night theme shows for any context (a service, a receiver), from the night
 * bit of its current configuration. Activities answer this themselves.
 */
class ColorResolver(
  private val context: Context,
) : NightModeProvider {
  override fun isNightMode(): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
