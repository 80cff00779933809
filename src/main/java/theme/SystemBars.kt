@file:JvmName("SystemBars")

package theme

import androidx.core.view.WindowCompat
import app.actions.HostActivity
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt
import design.Color

/**
 * Colours the activity's status and navigation bars from the theme: the status bar in the
 * toolbar's bar colour (a darker shade of the theme colour when the toolbar shows it), the
 * navigation bar in the background colour, each with light or dark icons as its colour needs.
 */
fun applySystemBars(activity: HostActivity) {
  val colors = MeditationTimerSoundKt.getAppComponent(activity).resolveBarStyle(activity)
  val night = colors.night
  val window = activity.window
  window.statusBarColor = colors.navigationColor.color(night)
  window.navigationBarColor = colors.getBackgroundColor()
  val insetsController = WindowCompat.getInsetsController(window, window.decorView)
  insetsController.isAppearanceLightStatusBars = colors.hasLightToolbar() || Color.isLight(colors.toolbarPair().color(night))
  insetsController.isAppearanceLightNavigationBars = Color.isLight(colors.getBackgroundColor())
}
