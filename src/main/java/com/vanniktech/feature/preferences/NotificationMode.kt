package com.vanniktech.feature.preferences

import android.app.NotificationManager

/**
 * The do-not-disturb mode the app switches to while a meditation runs. [value] is the
 * NotificationManager interruption filter of the mode (what the settings store keeps): OFF lets
 * everything through, the others silence more. UNKNOWN stands for a filter the app cannot set.
 */
enum class NotificationMode(
  @JvmField val value: Int,
) {
  UNKNOWN(NotificationManager.INTERRUPTION_FILTER_UNKNOWN),
  OFF(NotificationManager.INTERRUPTION_FILTER_ALL),
  PRIORITY_ONLY(NotificationManager.INTERRUPTION_FILTER_PRIORITY),
  ALARM_ONLY(NotificationManager.INTERRUPTION_FILTER_ALARMS),
  TOTAL_SILENCE(NotificationManager.INTERRUPTION_FILTER_NONE),
  ;

  companion object {
    /** Every mode in declaration order. */
    @JvmField val ALL: List<NotificationMode> = entries

    /** The mode stored as [value], or [default] when nothing (or an unknown number) is stored. */
    fun fromValue(value: Int?, default: NotificationMode): NotificationMode = entries.firstOrNull { it.value == value } ?: default

    /** The mode of a NotificationManager interruption filter, or [default] for an unknown one. */
    fun fromInterruptionFilter(interruptionFilter: Int, default: NotificationMode): NotificationMode =
      entries.firstOrNull { it != UNKNOWN && it.value == interruptionFilter } ?: default
  }
}

/**
 * Switches the device's interruption filter to [notificationMode]. Nothing happens for null or
 * UNKNOWN, or while the app lacks notification policy access (changing the filter would throw).
 */
fun NotificationManager.applyNotificationMode(notificationMode: NotificationMode?) {
  if (notificationMode == null || notificationMode == NotificationMode.UNKNOWN) return
  if (!isNotificationPolicyAccessGranted) return
  if (currentInterruptionFilter != notificationMode.value) {
    setInterruptionFilter(notificationMode.value)
  }
}
