package notification

import ca.Permission
import timber.log.Timber

/**
 * Handles the answer to a notification permission request. Kind 4 is the main screen's request: the
 * answer only needs recording in the log, the system keeps the grant itself.
 */
class NotificationPermissionResultHandler(
  private val kind: Int,
) : (Permission) -> Unit {
  override fun invoke(permission: Permission) {
    when (kind) {
      4 -> Timber.tag("NotificationPermission").i("Requested notification permission -> %s", permission)
      else -> error("Unknown kind $kind")
    }
  }
}
