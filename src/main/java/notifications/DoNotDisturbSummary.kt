package notifications

import android.content.Context
import com.vanniktech.feature.preferences.NotificationMode
import com.vanniktech.feature.preferences.NotificationModeItem

/** The summary of the do-not-disturb row: the name of [mode]. */
fun doNotDisturbSummary(mode: NotificationMode, context: Context): String = NotificationModeItem.titleOf(context, mode)
