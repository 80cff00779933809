package formatting

import android.content.Context
import app.timepicker.DurationFormatter
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt
import display.FormatterHolder

/** The app's duration formatter for the language of this context. */
fun formatter(context: Context): DurationFormatter = MeditationTimerSoundKt.getAppComponent(context).durationFormatter(context)

/** The app's formatters for the language of this context. */
val Context.timeFormatting: FormatterHolder
  get() = FormatterHolder(formatter(this))
