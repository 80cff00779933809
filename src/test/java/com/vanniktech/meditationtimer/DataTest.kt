/*
 * Covers the data layer behind the screens: storing and listing configurations, recording a
 * finished meditation with its phases and calendar, the settings screen's total time, zip export
 * and import, deleting all data, and migrating legacy session rows. Repository calls go through
 * await, which launches them on the main dispatcher and pumps the main looper until they complete.
 * The RxJava io scheduler is swapped for a trampoline, so io work runs inline on the calling
 * thread. The default time zone, the RxJava hooks and FileProvider's static cache are reset after
 * every test.
 */
package com.vanniktech.meditationtimer

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import org.robolectric.RuntimeEnvironment
import app.calendar.CalendarEntryDay
import app.meditation.CalendarViewModel
import app.meditation.CurrentMeditation
import app.meditation.MeditationConfiguration
import app.meditation.MeditationConfigurationRepository
import app.meditation.MeditationEntryPhase
import app.meditation.MeditationPhaseDto
import app.meditation.ProviderFactory
import app.meditation.calendarFlow
import app.meditation.delete
import app.meditation.insertMeditation
import app.meditation.preferences.ArchiveLoader
import app.meditation.preferences.ImportFormatException
import app.meditation.upsert
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import com.vanniktech.feature.meditationtimer.Sound
import com.vanniktech.feature.preferences.NotificationMode
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
class DataTest {
  private val app: MeditationTimerApplication = RuntimeEnvironment.getApplication() as MeditationTimerApplication
  /**
   * Getters, so every access goes back through getAppComponent for the current application.
   */
  private val component: CalendarViewModel get() = getAppComponent(app)
  private val store: MeditationConfigurationRepository get() = component.configurationStore
  /**
   * Two phases of 60_000 ms and 300_000 ms with sounds "1" and "2"; several tests store this
   * configuration and compare it on reload.
   */
  private val morning = MeditationConfiguration("c1", "Morning", listOf(MeditationEntryPhase(60_000, Sound("1")), MeditationEntryPhase(300_000, Sound("2"))))

  /**
   * With io work running on the subscribing thread, results are ready once await's block
   * completes.
   */
  @Before fun ioOnTestThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

  @After fun reset() {
    RxJavaPlugins.reset()
    // Passing null restores the JVM's own default zone after a test sets Berlin.
    java.util.TimeZone.setDefault(null)
    // FileProvider keeps its roots per authority statically, with this test's data directory.
    androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
  }

  @Test fun configurationsAreSavedListedFoundAndDeleted() {
    val unnamed = MeditationConfiguration("c2", null, listOf(MeditationEntryPhase(120_000, Sound("3"))))
    // A configuration with no phases; filterPositive leaves it out below.
    val empty = MeditationConfiguration("c3", "Empty", listOf())
    await { store.upsert(unnamed); store.upsert(morning); store.upsert(empty) }

    // Named first, empty ones left out; an unnamed one is shown by its phases.
    val ids = setOf("c1", "c2", "c3")
    // Results are narrowed to this test's ids, so other stored rows do not affect the comparison.
    val listed = MeditationConfigurationRepository.filterPositive(store.database.meditationConfigurationQueries.selectAll().executeAsList())
    assertEquals(listOf(morning, unnamed), listed.filter { it.id in ids })
    val shortcuts = component.getRecentConfigurations(component.durationFormatter(app)).map { it as app.meditation.MeditationTimerShortcut }
    // The unnamed configuration's shortcut text comes from its single 120_000 ms phase, formatted
    // as "2m".
    assertEquals(listOf("Morning", "2m"), shortcuts.filter { it.meditationConfigurationId in ids }.map { it.text })
    assertEquals(unnamed, store.findConfiguration("c2"))

    // Upserting with an existing id replaces that configuration rather than adding a second one.
    await { store.upsert(morning.copy(name = "Dawn")) }
    assertEquals("Dawn", store.findConfiguration("c1")!!.name)
    await { store.delete(morning) }
    assertNull(store.findConfiguration("c1"))
  }

  @Test fun finishedMeditationIsRecordedWithPhasesAndCalendar() {
    // The zone must be set before recording, since recordMeditation reads the current system
    // default.
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"))
    val started = recordMeditation("m1", "Berlin evening")

    val meditation = store.database.meditationQueries.selectAll().executeAsList().single()
    assertEquals("Berlin evening", meditation.name)
    // The start zone is stored as the zone, not as an offset.
    assertEquals(TimeZone.of("Europe/Berlin"), meditation.startTimeZone)
    val phases = store.database.meditationPhaseQueries.selectAll().executeAsList().sortedBy { it.number }
    // Phases are sorted by number, because selectAll's row order is not relied on.
    assertEquals(listOf(60_000L, 240_000L), phases.map { it.duration })
    assertEquals(listOf("0", "4"), phases.map { it.sound.identifier })

    // No configuration with this id: it is rebuilt from the recorded meditation.
    assertEquals(listOf(MeditationEntryPhase(60_000, Sound("0")), MeditationEntryPhase(240_000, Sound("4"))), store.findConfiguration("m1")!!.phases)

    // Takes the calendar flow's first emission.
    val calendar = await { store.calendarFlow().first() }
    assertEquals(1, calendar.dayStreakCount)
    // The day entry is found by the local date the meditation started on.
    val day = calendar.items.filterIsInstance<CalendarEntryDay>().single { it.localDate == started.date }
    assertEquals(1, day.sessions.size)
  }

  @Test fun totalMeditationTimeIsShownInSettings() {
    recordMeditation("m1", null)
    val activity = Robolectric.buildActivity(MeditationTimerSettingsActivity::class.java).setup().get()
    // The preference with this key shows the total: 60_000 + 240_000 ms gives "5 minutes". The
    // summary fills in asynchronously, hence waitFor.
    val totalTime = preference(activity, "CookieJarDelete")
    waitFor { totalTime.summary == "5 minutes" }
    assertEquals(app.getString(R.string.meditation_timer_statistics_total_time), totalTime.title)
  }

  @Test fun exportWritesZipThatImportRestores() {
    recordMeditation("m1", "Evening")
    await { store.upsert(morning) }
    // A sound file under filesDir/sounds, which the export is expected to include and the import
    // to restore.
    val sound = File(app.filesDir, "sounds/bell.mp3").apply { parentFile!!.mkdirs(); writeText("ding") }

    val activity = Robolectric.buildActivity(MeditationTimerSettingsActivity::class.java).setup().get()
    // Exporting starts a chooser that wraps a send intent carrying the zip.
    preference(activity, "CookieJarExport").performClick()
    idle()
    val share = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, share.action)
    @Suppress("DEPRECATION") val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals("application/zip", sent.type)
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(app.getString(R.string.meditation_timer_app_name)))
    // Exactly one file may exist in cache/exports; single() fails on zero or several.
    val zip = File(activity.cacheDir, "exports").listFiles()!!.single()
    // The name is "MeditationTimer-" followed by six dash-separated number groups of 4, 2, 2, 2, 2
    // and 2 digits.
    assertTrue(zip.name.matches(Regex("MeditationTimer-\\d{4}-\\d{2}-\\d{2}-\\d{2}-\\d{2}-\\d{2}\\.zip")))
    @Suppress("DEPRECATION") val stream = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    // The shared URI ends in the zip's own file name.
    assertEquals(zip.name, stream.lastPathSegment)

    // Everything is deleted first, so whatever exists afterwards must have come back from the zip.
    await { component.importExportDeleteAllRunner.run() }
    assertFalse(sound.exists())
    assertNull(store.findConfiguration("c1"))

    preference(activity, "CookieJarImport").performClick()
    val pick = shadowOf(activity).nextStartedActivityForResult
    // The exported zip is handed back as the result of the import picker.
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
    waitFor { store.findConfiguration("c1") != null }

    assertEquals(morning, store.findConfiguration("c1"))
    assertEquals("Evening", store.database.meditationQueries.selectAll().executeAsList().single().name)
    assertEquals(2, store.database.meditationPhaseQueries.selectAll().executeAsList().size)
    // The sound file's content comes back byte for byte as "ding".
    assertEquals("ding", sound.readText())
  }

  @Test fun archiveWithoutJsonFailsWithImportFormatException() {
    val zip = File(app.cacheDir, "sounds-only.zip")
    // A zip holding only a one-byte sound entry and no JSON.
    ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("sounds/gong.mp3")); it.write(1); it.closeEntry() }
    val activity = Robolectric.buildActivity(MeditationTimerSettingsActivity::class.java).setup().get()

    // Called directly, the loader throws this exception.
    assertThrows(ImportFormatException::class.java) { ArchiveLoader(activity, Uri.fromFile(zip)).call() }

    preference(activity, "CookieJarImport").performClick()
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
    waitFor { ShadowToast.getTextOfLatestToast() != null }
    // Through the settings screen, the same failure shows the error_http_status_code_406 string as
    // a toast and imports nothing.
    assertEquals(app.getString(R.string.error_http_status_code_406), ShadowToast.getTextOfLatestToast())
    assertTrue(store.database.meditationQueries.selectAll().executeAsList().isEmpty())
  }

  @Test fun deleteAllEmptiesTablesAndSoundsFolder() {
    recordMeditation("m1", "Evening")
    await { store.upsert(morning) }
    val sounds = File(app.filesDir, "sounds").apply { mkdirs(); File(this, "bell.mp3").writeText("ding") }
    val activity = Robolectric.buildActivity(MeditationTimerSettingsActivity::class.java).setup().get()

    // The preference with this key asks for confirmation before deleting.
    preference(activity, "MeditationTimerDelete").performClick()
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals(app.getString(R.string.meditation_timer_delete_confirmation), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    // The sounds folder disappearing is taken as the sign that deletion has finished before the
    // tables are checked.
    waitFor { !sounds.exists() }

    assertTrue(store.database.meditationConfigurationQueries.selectAll().executeAsList().isEmpty())
    assertTrue(store.database.meditationQueries.selectAll().executeAsList().isEmpty())
    assertTrue(store.database.meditationPhaseQueries.selectAll().executeAsList().isEmpty())
  }

  @Test fun legacySessionsAreMigratedOnStart() {
    // Accessing the component creates the database file, so the raw inserts below have tables to
    // write into.
    component // the app's database exists
    SQLiteDatabase.openDatabase(app.getDatabasePath("MeditationTimer.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
      // For s1 the span is 660_000 ms, which equals one 60_000 ms pre-time plus two 300_000 ms
      // times.
      it.execSQL(
        "INSERT INTO meditationSession (id, preTime, time, sound, started, ended, preTimeFrequency, timeFrequency) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        arrayOf("s1", 60_000L, 300_000L, "2", 1_500_000_000_000L, 1_500_000_660_000L, 1, 2),
      )
      // For s2 the pre-time is 0 ms repeated 3 times, and the single 600_000 ms time matches the
      // span.
      it.execSQL(
        "INSERT INTO meditationSession (id, preTime, time, sound, started, ended, preTimeFrequency, timeFrequency) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        arrayOf("s2", 0L, 600_000L, "5", 1_600_000_000_000L, 1_600_000_600_000L, 3, 1),
      )
    }

    // The next start of the app builds its component over the same file.
    val restarted = ProviderFactory(1, app).invoke() as CalendarViewModel
    val database = restarted.configurationStore.database
    // Migration empties the legacy table after moving its rows.
    assertTrue(database.meditationSessionQueries.deprecatedSelectAll().executeAsList().isEmpty())
    val meditations = database.meditationQueries.selectAll().executeAsList().sortedBy { it.meditationId }
    assertEquals(listOf("s1", "s2"), meditations.map { it.meditationId })
    // Local dates are filled in for the migrated meditations.
    val zone = TimeZone.currentSystemDefault()
    // Local dates and times are derived from the stored instants in the current default zone.
    assertEquals(meditations[0].started.toLocalDateTime(zone).date, meditations[0].startLocalDate)
    assertEquals(meditations[1].ended.toLocalDateTime(zone).time, meditations[1].endLocalTime)
    val phases = database.meditationPhaseQueries.selectAll().executeAsList().groupBy { it.meditationId }
    // Each repeat becomes its own phase: s1 becomes 60_000, 300_000 and 300_000 ms, numbered 1 to
    // 3.
    assertEquals(listOf(60_000L, 300_000L, 300_000L), phases.getValue("s1").sortedBy { it.number }.map { it.duration })
    assertEquals(listOf(1, 2, 3), phases.getValue("s1").map { it.number }.sorted())
    // Zero-length pre-times are dropped.
    assertEquals(listOf(600_000L), phases.getValue("s2").map { it.duration })
    assertEquals("5", phases.getValue("s2").single().sound.identifier)
  }

  /** A meditation of 1 + 4 minutes that started 5 minutes ago in the device's zone, as the timer service hands it over. */
  private fun recordMeditation(id: String, name: String?): LocalDateTime {
    // Uses the component's clock, so the start lines up with the times the app itself reads.
    val started = component.clock.now() - 5.minutes
    val zone = TimeZone.currentSystemDefault().id
    val local = started.toLocalDateTime(TimeZone.of(zone))
    // Year, month and day are zero-padded and concatenated into one number; for example month 3
    // and day 7 end in "0307".
    val date = "%04d%02d%02d".format(local.year, local.monthNumber, local.dayOfMonth).toLong()
    // Two phases of 60_000 ms and 240_000 ms with sounds "0" and "4"; their ids are the meditation
    // id plus the phase number.
    val phases = listOf(MeditationPhaseDto("$id-1", id, 60_000, 1, "0"), MeditationPhaseDto("$id-2", id, 240_000, 2, "4"))
    // The local start time is passed as nanoseconds since midnight, together with the zone id.
    val meditation = CurrentMeditation(null, null, listOf(), id, name, phases, started, date, local.time.toNanosecondOfDay(), zone, NotificationMode.OFF)
    await { store.insertMeditation(meditation) }
    return local
  }

  private fun preference(activity: MeditationTimerSettingsActivity, key: String): Preference {
    // The fragment is found by its tag, and !! fails if the key names no preference.
    val fragment = activity.supportFragmentManager.findFragmentByTag("SettingsFragment") as PreferenceFragmentCompat
    return fragment.findPreference(key)!!
  }

  /**
   * Runs every task that is currently due on the main looper.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun waitFor(condition: () -> Boolean) {
    // Polls for at most ten seconds of wall-clock time; check() then throws "Timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
      check(System.currentTimeMillis() < end) { "Timed out" }
      idle()
      Thread.sleep(10)
    }
  }

  /** Runs the suspending work as the screens do, from the main thread. */
  @OptIn(ExperimentalCoroutinesApi::class)
  private fun <T> await(block: suspend () -> T): T {
    // Dispatchers.Main runs on Robolectric's main looper, so the block only progresses while
    // waitFor pumps that looper.
    val result: Deferred<T> = CoroutineScope(Dispatchers.Main).async { block() }
    waitFor { result.isCompleted }
    // A failure inside the block is rethrown here, so it fails the test rather than being lost.
    result.getCompletionExceptionOrNull()?.let { throw it }
    return result.getCompleted()
  }
}
