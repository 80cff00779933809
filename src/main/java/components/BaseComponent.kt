package components

import android.content.Context
import app.common.AppComponent
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt

/** The application-wide component, as the base type every app's component has. */
val Context.baseComponent: AppComponent
  get() = MeditationTimerSoundKt.getAppComponent(this)
