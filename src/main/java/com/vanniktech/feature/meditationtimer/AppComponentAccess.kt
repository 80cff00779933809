package com.vanniktech.feature.meditationtimer

import android.content.Context
import app.meditation.CalendarViewModel

/** The application-wide component (see MeditationTimerSoundKt.getAppComponent). */
val Context.appComponent: CalendarViewModel
  get() = MeditationTimerSoundKt.getAppComponent(this)

/** The application-wide component (see MeditationTimerSoundKt.getAppComponent). */
fun Context.meditationTimer(): CalendarViewModel = MeditationTimerSoundKt.getAppComponent(this)

/** The application-wide component (see MeditationTimerSoundKt.getAppComponent). */
fun Context.meditationTimerComponent(): CalendarViewModel = MeditationTimerSoundKt.getAppComponent(this)
