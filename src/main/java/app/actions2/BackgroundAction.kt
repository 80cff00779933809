/*
 * Runs one of two Android callbacks chosen by `kind` and always returns Unit. Kind 0 treats the
 * target as the background service, reads the do-not-disturb setting from its app component and
 * passes it with the notification manager to `k_2.x`. Any other kind treats the target as the
 * settings fragment and opens the system battery-optimization settings screen through the
 * fragment's host activity.
 */
package app.actions2

import android.app.NotificationManager
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.k_2
import com.vanniktech.feature.meditationtimer.appComponent
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService
import com.vanniktech.meditationtimer.MeditationTimerSettingsActivity

class BackgroundAction(val target: ComponentCallbacks?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Only 0 selects the service branch, and every other value falls to the fragment branch. A
        // target of the wrong type, or null, makes the cast throw ClassCastException or
        // NullPointerException.
        when (kind) {
            0 -> {
                val self = target as MeditationTimerBackgroundService
                val notificationManager = self.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val appComponent = self.appComponent
                val userSettings = appComponent.userSettings
                val dndMode = userSettings.getDoNotDisturb()
                k_2.x(notificationManager, dndMode)
                return Unit
            }
            else -> {
                val self = target as MeditationTimerSettingsActivity.SettingsFragment
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                // Launch through the fragment host's context
                val host = self.activity ?: throw IllegalStateException("Fragment $self not attached to Activity")
                host.startActivity(intent, null)
                return Unit
            }
        }
    }
}
