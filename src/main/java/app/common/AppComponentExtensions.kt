package app.common

import app.actions.HostActivity
import app.meditation.CalendarViewModel
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt

/** The application-wide component, as seen from a screen. */
val HostActivity.barStyle: CalendarViewModel
  get() = MeditationTimerSoundKt.getAppComponent(this)
