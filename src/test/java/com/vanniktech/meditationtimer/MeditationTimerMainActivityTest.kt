/*
 * Each test builds the launcher activity through launch, which returns only once the "Add
 * meditation" row is drawn, and then checks what rows, toolbar items, shortcuts, a shared zip and
 * the first launches lead to. A test that runs a meditation first calls service(), so that the
 * activity's bind reaches a real service instance. It then passes each intent the activity starts
 * to that instance through deliver and moves the test clock with time.advance. The statics and
 * services that setUp and tearDown reset would otherwise carry one test's Application and
 * instances into the next.
 */
package com.vanniktech.meditationtimer

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.actions2.ServiceAction
import app.meditation.MeditationTimerExporter
import app.meditation.delete
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.preference.PreferenceManager
import java.io.File

/** The launcher activity the manifest names, on the saved configuration "Morning", in test time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for the whole list
class MeditationTimerMainActivityTest {
  private val app = RuntimeEnvironment.getApplication()
  private lateinit var time: TimerTestClock

  @Before fun setUp() {
    // Each test is a new process: the permission helper's process-wide instance starts afresh.
    ca.RealRxPermission::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    // The tests expect the configuration saved here to have the id "config", which they read back
    // from the start, editor and shortcut intents.
    time = TimerTestClock(app)
    time.saveMorning()
  }

  @After fun tearDown() {
    // Every controller that service() built is in this list, so each created service is destroyed
    // before the clock is reset.
    services.forEach { it.destroy() }
    time.reset()
  }

  /**
   * JUnit builds a new test instance per test, so this list starts empty in each test even though
   * it is declared after setUp and tearDown.
   */
  private val services = mutableListOf<ServiceController<MeditationTimerBackgroundService>>()

  /**
   * By default this uses the package's launch intent. setup() takes the activity through create,
   * start and resume, and waitFor then gives the list's asynchronous load time to show "Add
   * meditation" before any test reads rows.
   */
  private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MeditationTimerMainActivity =
    Robolectric.buildActivity(MeditationTimerMainActivity::class.java, intent).setup().get().also { activity ->
      time.waitFor { activity.texts().contains("Add meditation") }
    }

  /**
   * The views are walked depth-first. Buttons are TextViews too, so their labels count. Views that
   * are neither a TextView nor a ViewGroup add nothing.
   */
  private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun Activity.texts() = texts(window.decorView)

  /** The clickable view (the row) holding [text]. */
  private fun Activity.row(text: String): View {
    // The first match in depth-first order wins, so when two views show the same text, the one
    // drawn earlier is returned.
    fun find(view: View): View? = when {
      view is TextView && view.text.toString() == text -> view
      view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
      else -> null
    }
    // The !! makes a text that is not on screen fail the test here. The matched label is usually
    // not clickable itself, so the loop climbs to the nearest clickable ancestor, whose listener
    // is the row's.
    var view = find(window.decorView)!!
    while (!view.isClickable) view = view.parent as View
    return view
  }

  /** A created service whose binder the activity gets when it binds. */
  private fun service(): ServiceController<MeditationTimerBackgroundService> {
    // The service is added to services as it is built, so tearDown destroys it even if the test
    // fails.
    val service = Robolectric.buildService(MeditationTimerBackgroundService::class.java).create().also { services += it }
    // This registers the instance's own binder for the service's component, so a bind from the
    // activity connects to this instance. The tests call service() before launch.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MeditationTimerBackgroundService::class.java), service.get().onBind(null))
    return service
  }

  /** Hands the intent the activity started to the service. */
  private fun deliver(service: ServiceController<MeditationTimerBackgroundService>): Intent {
    // nextStartedService takes the oldest recorded start. Clearing the list then drops the
    // duplicate record, so the next deliver reads the next action's intent and not a second copy
    // of this one.
    val intent = shadowOf(app).nextStartedService
    shadowOf(app).clearStartedServices() // the host records a foreground start twice
    service.withIntent(intent).startCommand(0, 1)
    // Idling the main looper runs the work the service posted, so the activity's views show the
    // new state before the test asserts on them.
    shadowOf(Looper.getMainLooper()).idle()
    return intent
  }

  @Test fun launcherShowsTheSavedConfigurationsAndTheAddRow() {
    val activity = launch()
    assertTrue(activity.texts().containsAll(listOf("Meditations", "Morning", "Add meditation")))
    activity.row("Add meditation").performClick()
    assertEquals(MeditationTimerConfigurationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
  }

  @Test fun tappingARowStartsTheMeditationAndTheScreenFollowsItUntilCancel() {
    val service = service()
    val activity = launch()
    activity.row("Morning").performClick()
    val start = deliver(service)
    assertEquals("config", start.getStringExtra("arg-configuration-id"))
    // This follows the same order as the service test's start(): the lag is set only after the
    // start has been delivered.
    time.lagMillis = 50
    time.advance(2)
    assertEquals("00:00:06", activity.binding.timeView.text.toString()) // 7.95 s left, shown less 999 ms
    // The time is drawn on the accent-filled circle, so not in the accent colour.
    assertNotEquals(time.component.resolveBarStyle(activity).getAccentColor(), activity.binding.timeView.currentTextColor)
    assertTrue(activity.binding.cancelMeditation.isShown)

    activity.binding.playPause.performClick() // pause
    deliver(service)
    // The five seconds spent paused leave the time at 00:00:06. One second after resuming it reads
    // 00:00:05, so only running time counts down.
    time.advance(5)
    assertEquals("00:00:06", activity.binding.timeView.text.toString())
    assertEquals(app.getString(R.string.resume), activity.binding.playPause.contentDescription)
    activity.binding.playPause.performClick() // resume
    deliver(service)
    time.advance(1)
    assertEquals("00:00:05", activity.binding.timeView.text.toString())

    activity.binding.cancelMeditation.performClick()
    deliver(service)
    // After cancel, the screen falls back to its idle state: no cancel button, a play button again
    // and the configuration list.
    assertFalse(activity.binding.cancelMeditation.isShown)
    assertEquals(app.getString(R.string.play), activity.binding.playPause.contentDescription)
    assertTrue(activity.texts().contains("Morning"))
  }

  @Test fun withShowRemainingTimeOffTheTimeIsHidden() {
    // commit() writes synchronously, so the setting is stored before the activity first reads it.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("showRemaining", false).commit()
    val service = service()
    val activity = launch()
    activity.row("Morning").performClick()
    deliver(service)
    time.advance(2)
    assertTrue(activity.binding.cancelMeditation.isShown)
    // The cancel button shows that the meditation is running while the time view stays empty.
    assertEquals("", activity.binding.timeView.text.toString())
  }

  @Test fun longPressOpensTheRowInTheEditorAndTheMenuOpensCalendarAndSettings() {
    val activity = launch()
    activity.row("Morning").performLongClick()
    val editor = shadowOf(activity).nextStartedActivity
    assertEquals(MeditationTimerConfigurationActivity::class.java.name, editor.component!!.className)
    assertEquals("config", editor.getStringExtra("arg-configuration-id"))
    // The toolbar items show their words.
    activity.row("History").performClick()
    assertEquals(MeditationTimerCalendarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    activity.row("Settings").performClick()
    assertEquals(MeditationTimerSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
  }

  @Test fun aLauncherShortcutListsTheConfigurationAndStartsIt() {
    // The shortcut is already published before any activity is launched in this test, after setUp
    // alone has run.
    val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.first { it.shortLabel == "Morning" }
    assertEquals("Morning", shortcut.shortLabel.toString())
    val service = service()
    // The shortcut's own intent makes the activity start the service with START and the
    // configuration id without any row tap.
    launch(shortcut.intent!!)
    val start = deliver(service)
    assertEquals(ServiceAction.START.identifier, start.action)
    assertEquals("config", start.getStringExtra("arg-configuration-id"))
  }

  @Test fun aSharedBackupZipIsImported() {
    // The export writes a zip of the repository into the cache directory. The configuration is
    // then deleted so that only the import can bring it back.
    val zip = MeditationTimerExporter(time.component.meditationRepository).export(File(app.cacheDir, "backup"))
    time.onMain { time.component.configurationStore.delete(time.component.configurationStore.findConfiguration("config")!!) }
    assertNull(time.component.configurationStore.findConfiguration("config"))

    val activity = launch(Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zip)))
    // The import finishes after the first list is drawn, so the test waits again until the row
    // reappears.
    time.waitFor { activity.texts().contains("Morning") }
    assertNotNull(time.component.configurationStore.findConfiguration("config"))
    assertTrue(activity.texts().contains("Morning"))
  }

  @Test fun theFirstStartAsksForTheNotificationPermissionLaterStartsCountForTheRatingPrompt() {
    launch()
    // The extra second lets delayed main-looper work, such as the permission request, run.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    val request = shadowOf(app).nextStartedActivity
    assertEquals("com.vanniktech.rxpermission.ShadowActivity", request.component!!.className)
    assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.getStringArrayExtra("permissions")!!.toList())
    val ratingPrompt = app.getSharedPreferences("rating-prompt", 0)
    // The first launch asks for the permission and adds nothing to the rating prompt's launch
    // count.
    assertEquals(0, ratingPrompt.getInt("launches", 0))

    launch()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    // The second launch makes no request and counts once toward the rating prompt.
    assertNull(shadowOf(app).nextStartedActivity)
    assertEquals(1, ratingPrompt.getInt("launches", 0))
  }

  @Test fun theUpsaleDialogShowsOnceForTheInstallAge() {
    launch() // installed long ago (the host's install time), so the last age, 120 days, applies
    assertTrue(ShadowDialog.getLatestDialog().isShowing)
    assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("seen-upsale-dialog4", false))
    ShadowDialog.getLatestDialog().dismiss()
    launch()
    // The stored flag keeps the second launch from showing the dialog again, so the shadow still
    // lists only one dialog.
    assertEquals(1, ShadowDialog.getShownDialogs().size)
  }
}
