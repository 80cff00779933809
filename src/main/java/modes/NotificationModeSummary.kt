package modes

import android.content.Context
import com.vanniktech.feature.preferences.NotificationMode
import notifications.doNotDisturbSummary

/** The summary the do-not-disturb row shows for this mode. */
fun NotificationMode.summary(context: Context): String = doNotDisturbSummary(this, context)
