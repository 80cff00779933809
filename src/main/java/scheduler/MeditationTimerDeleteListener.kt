package scheduler

import android.content.Context
import androidx.preference.Preference
import app.actions.ActivityHelpersKt
import app.actions.ContextExtensionsKt
import app.actions.EmptyCallback
import app.meditation.preferences.DeleteDataAction
import com.vanniktech.meditationtimer.R

/**
 * The "delete all data" row: asks first, and only on yes deletes every meditation, configuration
 * and custom sound (DeleteDataAction, behind a loading dialog).
 */
class MeditationTimerDeleteListener(private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    val activity = ContextExtensionsKt.findActivity(context)
    ActivityHelpersKt.showConfirmDialog(
      activity,
      activity.getString(R.string.meditation_timer_delete),
      activity.getString(R.string.meditation_timer_delete_confirmation),
      activity.getString(R.string.yes),
      activity.getString(R.string.no),
      DeleteDataAction(activity),
      EmptyCallback(),
    )
    return true
  }
}
