package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Answers whether the user lets the app post notifications (they may be blocked in the system settings). */
class NotificationChecker(
  private val context: Context,
) {
  fun areEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
