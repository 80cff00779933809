package common

import android.content.Context
import app.common.TextFormatter
import app.meditation.CalendarViewModel
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt

/** The application-wide component (see MeditationTimerSoundKt.getAppComponent). */
fun Context.barStyleFactory(): CalendarViewModel = MeditationTimerSoundKt.getAppComponent(this)

/** Joins texts for the language this context shows (the component's text formatter). */
fun Context.textFormatter(): TextFormatter = MeditationTimerSoundKt.getAppComponent(this).textFormatter(this)
