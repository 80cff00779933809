/*
 * Base preference screen that, on every resume, checks whether the app holds notification policy
 * access and, if it does not, stores the all-interruptions filter in the do-not-disturb preference
 * and shows the off summary. It also owns a CompositeDisposable for subclasses' subscriptions,
 * which is cleared when the fragment is destroyed.
 */
package feedback.settings

import android.app.NotificationManager
import android.content.Context
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.vanniktech.feature.preferences.DoNotDisturbPreference
import com.vanniktech.feature.preferences.NotificationMode
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import modes.summary

abstract class DoNotDisturbBaseFragment : PreferenceFragmentCompat() {

  val lifecycleObserver = DisposableBag()

  final override fun onDestroy() {
    super.onDestroy()
    // clear disposes the held subscriptions but leaves the bag usable for later additions.
    lifecycleObserver.clear()
  }

  /**
   * If the key is absent or the preference has another type, nothing is changed.
   */
  final override fun onResume() {
    super.onResume()
    // Without notification policy access the preference is shown as off.
    findPreference<Preference>("preferenceDoNotDisturb").let { doNotDisturbPreference ->
      (doNotDisturbPreference as? DoNotDisturbPreference)?.let {
        val mNotificationManager = it.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!mNotificationManager.isNotificationPolicyAccessGranted) {
          it.persistInt(NotificationManager.INTERRUPTION_FILTER_ALL)
          val customViewTargetReplaceNotificationMode = NotificationMode.OFF
          val summaryWithPermissionMissing = customViewTargetReplaceNotificationMode.summary(it.context)
          it.summary = summaryWithPermissionMissing
        }
      }
    }
  }
}
