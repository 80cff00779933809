/*
 * Finishes a meditation. It logs the meditation, hands a `StartCoroutine` for it to `k_2.w`, then
 * turns it into its idle state, which it publishes and shows as the service's notification. If the
 * idle state carries a sound, `k_2.x` gets NotificationMode.OFF and the alarm plays with a
 * MeditationOverTask to run afterwards. Otherwise `k_2.x` gets the do-not-disturb value saved at
 * the start of the meditation, and the service stops at once.
 */
package app.actions2

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.k_2
import app.meditation.CurrentMeditation
import com.vanniktech.feature.meditationtimer.appComponent
import com.vanniktech.feature.preferences.NotificationMode
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService
import com.vanniktech.meditationtimer.MeditationTimerBackgroundService.StartCoroutine

class MeditationFinishedTask(val service: MeditationTimerBackgroundService,
                             val meditation: CurrentMeditation) : () -> Unit {
    override fun invoke() {
        val dispatcher = service.appComponent.errorLogger
        dispatcher.info("Meditation", "Finished meditation " + meditation.describe())
        k_2.w(StartCoroutine(service, meditation, null))
        val state = meditation.toIdleState()
        // Observers and the notification are both fed the same state object, so they show the same
        // idle state.
        service.stateSubject.onNext(state)
        service.postNotification(service.buildNotification(state))
        val sound = state.sound
        // With a sound, stopping is left to MeditationOverTask after the alarm. Without one, the
        // service is stopped right here.
        if (sound != null) {
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            k_2.x(notificationManager, NotificationMode.OFF)
            val onFinish = MeditationOverTask(service, sound, meditation)
            service.playAlarm(sound, onFinish)
        } else {
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            k_2.x(notificationManager, meditation.initialDoNotDisturb)
            val message = "meditation over"
            service.stopMeditationService(meditation, message, true)
        }
    }
}
