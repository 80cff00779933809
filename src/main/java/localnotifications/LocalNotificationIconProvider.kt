package localnotifications

import androidx.annotation.DrawableRes

/**
 * Implemented by the Application: the small icon of every local notification the worker posts.
 */
interface LocalNotificationIconProvider {
  @DrawableRes
  fun iconResource(): Int
}
