package permission

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import ca.Permission
import ca.RealRxPermission
import io.reactivex.rxjava3.core.Single

/**
 * The POST_NOTIFICATIONS runtime permission (API 33 and later), requested through the app's
 * permission helper, which records each requested permission in the "RxPermission" preferences.
 */
class NotificationPermission private constructor(
  val context: Context,
) {
  /** Asks for the permission; emits the user's answer (or the current grant). */
  fun request(): Single<Permission> = RealRxPermission.getInstance(context).request(Manifest.permission.POST_NOTIFICATIONS)

  companion object {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun of(context: Context): NotificationPermission = NotificationPermission(context)
  }
}
