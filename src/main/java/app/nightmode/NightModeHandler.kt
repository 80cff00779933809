package app.nightmode

import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies the night mode setting to the whole app. AppCompat recreates started activities whose
 * theme changes.
 */
object NightModeHandler {
  fun apply(behavior: NightModeBehavior) {
    if (AppCompatDelegate.getDefaultNightMode() != behavior.value) {
      AppCompatDelegate.setDefaultNightMode(behavior.value)
    }
  }
}
