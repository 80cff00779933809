/*
 * Shows the total meditation time as the summary of a disabled preference row that stores no
 * value, and keeps that summary current. The init block launches a coroutine in the lifecycle
 * scope of the activity found from the context. The coroutine collects meditationTotalTime from
 * the configuration store and formats each value in SPACE_FULL duration style.
 */
package com.vanniktech.feature.meditationtimer.preferences

import app.actions.ContextExtensionsKt
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.vanniktech.feature.meditationtimer.appComponent
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.meditationtimer.R
import formatting.timeFormatting
import kotlinx.coroutines.launch
import app.meditation.meditationTotalTime
import app.timepicker.DurationStyle

class MeditationTimerTotalMeditationTimePreference(
  context: Context,
  attrs: AttributeSet?,
) : VanniktechPreference(
  context,
  attrs,
) {
  init {
    key = "CookieJarDelete"
    isPersistent = false
    isEnabled = false
    title = context.getString(R.string.meditation_timer_statistics_total_time)

    ContextExtensionsKt.findActivity(context).lifecycleScope.launch {
      val appComponent = context.appComponent

      // collect suspends until the flow completes or the lifecycle scope is cancelled, so every
      // emitted total overwrites the summary.
      appComponent.configurationStore.meditationTotalTime().collect { totalTime ->
        val absoluteTime = context.timeFormatting.durationFormatter.textDuration(totalTime, DurationStyle.SPACE_FULL)
        summary = absoluteTime
      }
    }
  }
}
