/*
 * Robolectric tests that check the app's wiring end to end. Startup must register the component,
 * plant log trees, prepare the gong sounds and mark the migration done. Settings written through
 * the component must read back through a fresh preferences object. Settings screens must take the
 * stored colours and night mode, and bar style and duration formatting must follow their settings.
 * All tests reach the same component through getAppComponent, and AppCompatDelegate's static state
 * can outlive a single test, which is why the screen test clears it first.
 */
package com.vanniktech.meditationtimer

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import app.meditation.CurrentMeditation
import app.meditation.MeditationPhaseDto
import app.meditation.MeditationPreferences
import com.vanniktech.feature.meditationtimer.Sound
import com.vanniktech.feature.preferences.NotificationMode
import kotlinx.datetime.Instant
import org.junit.Assert.assertNull
import app.nightmode.NightModeBehavior
import app.theme.ToolbarColor
import app.timepicker.DurationStyle
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import design.Color
import design.ThemePreset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class SpineTest {
  /**
   * The cast fails at construction if the manifest's application is any other class.
   */
  private val app: MeditationTimerApplication = RuntimeEnvironment.getApplication() as MeditationTimerApplication

  @Test fun applicationStartsWithLogTreesAndComponent() {
    val component = getAppComponent(app)
    // Both lookups must return one instance, so code that finds the component through
    // getSystemService sees the same settings and stores.
    assertSame(component, app.getSystemService("system-service-dependencies"))
    // The composite tree and the file tree are planted.
    assertTrue(Timber.treeCount >= 2)
    // These counts pin the size of the duration and sound lists; changing either list means
    // updating them.
    assertEquals(14, component.sessionDurations.size)
    assertEquals(10, component.sounds.size)
    // Every bundled gong can be handed to the media player.
    assertEquals(emptyList<String>(), component.soundPlayer.prepare())
    // The one-time configurations migration is marked done.
    assertTrue(app.getSharedPreferences(app.packageName + "_preferences", 0).getBoolean("configurations-migration", false))
  }

  @Test fun settingsAreStoredAndReadBack() {
    val settings = getAppComponent(app).userSettings
    settings.setColor(Color(ThemePreset.entries.last().color))
    settings.setToolbarColor(ToolbarColor.COLOR_BACKGROUND_TERTIARY)
    settings.nightMode.setValue(MeditationPreferences.`$$delegatedProperties`[8], NightModeBehavior.NO)

    // A new MeditationPreferences on a freshly created provider reads from storage, so these
    // checks fail if a value only stayed in memory.
    val again = MeditationPreferences(getAppComponent(app).settingsProvider.create(null))
    assertEquals(ThemePreset.entries.last().color, again.getColor()!!.value)
    assertEquals(ToolbarColor.COLOR_BACKGROUND_TERTIARY, again.getToolbarColor())
    assertEquals(NightModeBehavior.NO, again.getNightMode())
    // The instant, the date 20231114, offset 0 and "UTC" describe one moment, and the single phase
    // lasts 60 000 ms; every field must survive the round trip for the equality to hold.
    val meditation = CurrentMeditation(Sound("2"), null, listOf(), "m1", null, listOf(MeditationPhaseDto("p1", "m1", 60_000, 1, "2")),
      Instant.fromEpochMilliseconds(1_700_000_000_000), 20231114, 0, "UTC", NotificationMode.OFF)
    settings.setCurrentMeditation(meditation)
    assertEquals(meditation, MeditationPreferences(getAppComponent(app).settingsProvider.create(null)).getCurrentMeditation())
    // Stored text that is no meditation reads as none.
    app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("current-meditation", "{").commit()
    // again was built before the raw write yet sees it, so each getter reads storage on every
    // call.
    assertNull(again.getCurrentMeditation())
    // Unset values read as their defaults.
    assertTrue(again.getKeepScreenOn())
    assertFalse(again.getDoubleSoundAtEnd())
  }

  @Test fun screensTakeThemeColoursAndNightMode() {
    // Screens that earlier tests in this JVM left open would be recreated by the night mode change.
    AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
    val settings = getAppComponent(app).userSettings
    // GREEN is the accent used when no colour is stored, so picking another preset proves the
    // stored colour reached the toolbar.
    val picked = ThemePreset.entries.first { it != ThemePreset.GREEN }.color
    settings.setColor(Color(picked))
    settings.setToolbarColor(ToolbarColor.COLOR_SECONDARY)
    settings.nightMode.setValue(MeditationPreferences.`$$delegatedProperties`[8], NightModeBehavior.NO)

    // setup runs create, start and resume, so the theme, toolbar and window colours are already
    // applied.
    val dayScreen = Robolectric.buildActivity(MeditationTimerSettingsActivity::class.java).setup()
    val day = dayScreen.get()
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    assertFalse(day.isNightMode)
    // The cast fails if the toolbar background is no longer a plain ColorDrawable.
    assertEquals(picked, (day.findViewById<android.view.View>(R.id.toolbar)!!.background as ColorDrawable).color)
    assertEquals(android.graphics.Color.WHITE, day.window.navigationBarColor)
    // Destroying the day screen before the night change keeps it from being recreated under the
    // new mode.
    dayScreen.pause().stop().destroy()

    // With the toolbar set to the primary background, its colour shows the night background, not
    // the accent.
    settings.setToolbarColor(ToolbarColor.COLOR_BACKGROUND_PRIMARY)
    settings.nightMode.setValue(MeditationPreferences.`$$delegatedProperties`[8], NightModeBehavior.YES)
    val night = Robolectric.buildActivity(MeditationTimerSettingsActivity::class.java).setup().get()
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    assertTrue(night.isNightMode)
    // The primary background of the night theme, black while the OLED setting is on (its default).
    assertEquals(android.graphics.Color.BLACK, (night.findViewById<android.view.View>(R.id.toolbar)!!.background as ColorDrawable).color)
    assertEquals(android.graphics.Color.BLACK, night.window.navigationBarColor)
  }

  @Test fun themeColoursFollowColourAndNightSettings() {
    val component = getAppComponent(app)
    // Fixed providers let resolveBarStyle be checked for day and night without starting a screen.
    val day = object : app.nightmode.NightModeProvider { override fun isNightMode() = false }
    val night = object : app.nightmode.NightModeProvider { override fun isNightMode() = true }
    // No colour stored: the green preset.
    assertEquals(ThemePreset.GREEN.color, component.resolveBarStyle(day).getAccentColor())
    assertEquals(android.graphics.Color.WHITE, component.resolveBarStyle(day).getBackgroundColor())
    assertEquals(android.graphics.Color.BLACK, component.resolveBarStyle(night).getBackgroundColor())
    // With OLED off, the night background changes from black to 0xFF363636.
    component.userSettings.isOled.setValue(MeditationPreferences.`$$delegatedProperties`[13], false)
    assertEquals(0xFF363636.toInt(), component.resolveBarStyle(night).getBackgroundColor())
    component.userSettings.setColor(Color(0xFF0000FF.toInt()))
    // The stored colour is used as the accent as it is, with no adjustment for night.
    assertEquals(0xFF0000FF.toInt(), component.resolveBarStyle(night).getAccentColor())
    // A stored 0 means no colour.
    component.userSettings.setColor(Color(0))
    assertEquals(ThemePreset.GREEN.color, component.resolveBarStyle(night).getAccentColor())
  }

  @Test fun durationFormatterStyles() {
    // The expected texts below are English strings read through the app's resources.
    val formatter = getAppComponent(app).durationFormatter(app)
    // d is 3725 seconds, which every style below must render.
    val d = 1.hours + 2.minutes + 5.seconds
    fun format(style: DurationStyle, duration: kotlin.time.Duration = d) = formatter.textDuration(duration, style)
    assertEquals("1h 2m 5s", format(DurationStyle.SPACE))
    assertEquals("1 hour 2 minutes 5 seconds", format(DurationStyle.SPACE_FULL))
    // CLOCK_SUFFIX leaves hours unpadded and appends h, while FULL and CLOCK pad each field to two
    // digits.
    assertEquals("1:02:05h", format(DurationStyle.CLOCK_SUFFIX))
    assertEquals("01:02:05", format(DurationStyle.FULL))
    assertEquals("01:02:05", format(DurationStyle.CLOCK))
    assertEquals("1h 2m 5s", format(DurationStyle.TECHNICAL))
    // With no whole hour, 125 seconds drops the hours field and gives 02:05.
    assertEquals("02:05", format(DurationStyle.CLOCK, 125.seconds))
    assertEquals("1 minute", format(DurationStyle.SPACE_FULL, 60.seconds))
    assertEquals("0s", format(DurationStyle.SPACE, kotlin.time.Duration.ZERO))
    assertEquals("1:00:05h", format(DurationStyle.CLOCK_SUFFIX, 3605.seconds))
    // An infinite duration is shown as the word Never, not as a number.
    assertEquals("Never", format(DurationStyle.SPACE, kotlin.time.Duration.INFINITE))
  }
}
