package com.vanniktech.meditationtimer

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.os.VibrationAttributes
import android.os.VibrationEffect
import androidx.preference.PreferenceManager
import app.actions2.ServiceAction
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowPowerManager
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

/**
 * Runs the timer service as the main screen starts it, on the saved two-phase configuration
 * "Morning" (10 s ending on gong 1, then 20 s ending on gong 2), in test time.
 */
@RunWith(RobolectricTestRunner::class)
class MeditationTimerBackgroundServiceTest {
  private val app = RuntimeEnvironment.getApplication()
  private lateinit var time: TimerTestClock
  private val played get() = time.played
  private lateinit var controller: ServiceController<MeditationTimerBackgroundService>
  private val notificationManager get() = app.getSystemService(NotificationManager::class.java)!!

  @Before fun setUp() {
    time = TimerTestClock(app)
    time.saveMorning()
  }

  @After fun tearDown() {
    if (::controller.isInitialized) controller.destroy()
    time.reset()
  }

  /** Sends the intent the main screen sends, to the running service (a new one on the first call). */
  private fun send(intent: Intent) {
    if (!::controller.isInitialized) controller = Robolectric.buildService(MeditationTimerBackgroundService::class.java, intent).create()
    controller.withIntent(intent).startCommand(0, 1)
  }

  private fun send(action: ServiceAction) = send(
    Intent(app, MeditationTimerBackgroundService::class.java).setAction(action.identifier)
      .putExtra("arg-reason", "test").putExtra("arg-configuration-id", if (action == ServiceAction.START) "config" else null),
  )

  private fun start() {
    send(ServiceAction.START)
    time.lagMillis = 50
  }

  /** Taps the notification action with [title], as the user would. */
  private fun tapAction(title: String) {
    val action = notification()!!.actions.first { it.title == title }
    send(shadowOf(action.actionIntent).savedIntent)
  }

  private fun advance(seconds: Int) = time.advance(seconds)

  private fun notification(): Notification? = shadowOf(notificationManager).allNotifications.firstOrNull()

  private fun notificationText() = notification()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

  private fun recorded() = time.component.database.meditationQueries.selectAll().executeAsList()

  @Test fun startShowsTimeLeftPlaysPhaseAndEndSoundsAndRecordsTheMeditation() {
    start()
    advance(1)
    assertEquals("00:00:07 left", notificationText()) // 8.95 s to the phase change, shown less 999 ms
    assertEquals("Morning", notification()!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString().substringBefore(" "))
    assertEquals(listOf("1"), played) // "sound when starting": the first phase's sound
    advance(9)
    assertEquals(listOf("1", "1"), played) // end of the first phase
    assertEquals("00:00:18 left", notificationText())
    advance(20)
    assertEquals(listOf("1", "1", "2"), played) // end of the meditation
    assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    assertNull(notification())
    val meditation = recorded().single()
    assertEquals("Morning", meditation.name)
    assertEquals(30.seconds, (meditation.ended - meditation.started).inWholeSeconds.seconds)
  }

  @Test fun pauseAndResumeFromTheNotificationShiftTheEnd() {
    start()
    advance(5)
    tapAction(app.getString(R.string.pause))
    assertEquals("Paused, 00:00:03 left", notificationText())
    advance(60)
    assertEquals("Paused, 00:00:03 left", notificationText())
    tapAction(app.getString(R.string.resume))
    advance(24)
    assertTrue(recorded().isEmpty())
    advance(2)
    val meditation = recorded().single()
    assertEquals(90.seconds, (meditation.ended - meditation.started).inWholeSeconds.seconds)
  }

  @Test fun cancelFromTheNotificationStopsWithoutRecording() {
    start()
    val runningLock = ShadowPowerManager.getLatestWakeLock()
    advance(5)
    tapAction(app.getString(R.string.cancel))
    assertFalse(runningLock.isHeld)
    assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    controller.destroy()
    assertNull(notification())
    assertNull(time.component.userSettings.currentMeditation)
    advance(30)
    assertTrue(recorded().isEmpty())
    assertEquals(listOf("1"), played)
  }

  @Test fun recoverAfterTheServiceRestartsContinuesAndRecords() {
    start()
    advance(5)
    // The process dies (its ticks with it); a new service instance gets the stored meditation back.
    val now = time.scheduler.now(TimeUnit.MILLISECONDS)
    time.scheduler = TestScheduler().apply { advanceTimeTo(now, TimeUnit.MILLISECONDS) }
    controller = Robolectric.buildService(MeditationTimerBackgroundService::class.java).create()
    controller.startCommand(0, 2) // sticky restart, null intent
    advance(1)
    assertEquals("00:00:02 left", notificationText())
    advance(25)
    assertEquals("Morning", recorded().single().name)
  }

  @Test fun settingsSwitchVibrationDoubleEndSoundAndDoNotDisturb() {
    PreferenceManager.getDefaultSharedPreferences(app).edit()
      .putBoolean("vibrate", true).putBoolean("doubleSoundAtEnd", true).putBoolean("soundWhenStarting", false)
      .putInt("preferenceDoNotDisturb", NotificationManager.INTERRUPTION_FILTER_NONE).commit()
    shadowOf(notificationManager).setNotificationPolicyAccessGranted(true)
    start()
    advance(1)
    assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notificationManager.currentInterruptionFilter)
    advance(7)
    assertTrue(played.isEmpty())
    time.scheduler.advanceTimeBy(1, TimeUnit.SECONDS) // the tick just before the phase change
    assertEquals(listOf("1"), played)
    // While the gong sounds (1 s), do-not-disturb is off; afterwards the setting holds again.
    assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notificationManager.currentInterruptionFilter)
    val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
    assertEquals(VibrationEffect.EFFECT_CLICK, vibrator.effectId)
    // The vibration takes the channel's vibration usage (the default channel is the alarm's).
    assertEquals(VibrationAttributes.USAGE_ALARM, (vibrator.vibrationAttributesFromLastVibration as VibrationAttributes).usage)
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notificationManager.currentInterruptionFilter)
    advance(30)
    assertEquals(listOf("1", "2", "2"), played)
    controller.destroy()
    // The mode found at the start is restored.
    assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notificationManager.currentInterruptionFilter)
    assertFalse(MeditationTimerBackgroundService.running)
  }
}
