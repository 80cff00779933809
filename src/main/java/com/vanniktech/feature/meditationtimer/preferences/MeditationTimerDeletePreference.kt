/*
 * Defines a preference row that stores no value and shows the delete title; taps are handled by a
 * MeditationTimerDeleteListener built from the same context.
 */
package com.vanniktech.feature.meditationtimer.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.meditationtimer.R
import scheduler.MeditationTimerDeleteListener

class MeditationTimerDeletePreference(
  context: Context,
  attrs: AttributeSet?,
) : VanniktechPreference(
  context,
  attrs,
) {
  init {
    key = "MeditationTimerDelete"
    isPersistent = false
    title = context.getString(R.string.meditation_timer_delete)
    onPreferenceClickListener = MeditationTimerDeleteListener(context)
  }
}
