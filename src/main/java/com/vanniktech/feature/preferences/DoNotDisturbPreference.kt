/*
 * Drop-down preference that stores a do-not-disturb mode as an int under "preferenceDoNotDisturb"
 * in the default shared preferences. getSavedMode reads that value, and both the initial summary
 * and the marked option come from it. Picking an option opens the notification policy access
 * settings when access is missing. The mode is then persisted and the summary refreshed right
 * away, whether or not access has been granted.
 */
package com.vanniktech.feature.preferences

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import androidx.preference.PreferenceManager
import app.actions.BottomSheetAction
import app.actions.ActionsLayout as Orientation
import base.findActivity
import com.vanniktech.meditationtimer.R
import notifications.doNotDisturbSummary

class DoNotDisturbPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechDropDownPreference(context, attrs) {

  init {
    key = "preferenceDoNotDisturb"
    showDivider = true
    title = context.getString(R.string.do_not_disturb)

    // Because getSavedMode runs during construction, its package check also applies whenever this
    // preference is created.
    val default = getSavedMode()

    summary = doNotDisturbSummary(default, this.context)
  }

  override fun getOptions(): List<BottomSheetAction> {
    val savedMode = getSavedMode()
    // UNKNOWN is never offered, so every listed option is a mode that can be stored; the saved
    // mode is flagged as selected.
    return NotificationMode.ALL.filterNot { it == NotificationMode.UNKNOWN }.map { notificationMode ->
      NotificationModeItem(notificationMode, notificationMode == savedMode)
    }
  }

  /** Public, so the settings screen can store OFF while the app lacks policy access. */
  public override fun persistInt(value: Int): Boolean = super.persistInt(value)

  override fun setupLayout() {
    @Suppress("UNUSED_VARIABLE")
    val orientation = Orientation.VERTICAL
  }

  fun getSavedMode(): NotificationMode {
    val context = context
    // Any other package id throws IllegalStateException.
    check(context.packageName == "com.vanniktech.meditationtimer") { "Can't get default for ${context.packageName}" }

    val default = NotificationMode.OFF

    val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    return NotificationMode.fromValue(
      preferences.getInt(key, -1),
      default
    )
  }

  override fun onActionSelected(action: BottomSheetAction) {
    if (action is NotificationModeItem) {
      val context = context

      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      // The settings screen is only opened here; the code below does not wait for the user to
      // grant access.
      if (!notificationManager.isNotificationPolicyAccessGranted) {
        context
          .findActivity()
          .startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
      }

      persistInt(action.mode.value)
      summary = doNotDisturbSummary(action.mode, context)
    } else {
      // Only NotificationModeItem options are produced by getOptions, so any other action type
      // throws IllegalStateException.
      error("Should never happen.")
    }
  }
}
