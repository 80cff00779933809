/*
 * Exercises the configuration editor under Robolectric. Each test opens the editor with an
 * explicit intent, reaches its bottom sheets and dialogs through the fragment manager by tag, and
 * checks both the rows the intervals list shows and the configurations stored in the database.
 * View lookups use a recursive tree search that matches shown text. The idle helpers pump the main
 * looper with short sleeps so that work posted from other threads comes back before the next step.
 * Recorded purchases and FileProvider's static cache are cleared after every test, because both
 * persist across tests in one process.
 */
package com.vanniktech.meditationtimer

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.meditation.MeditationConfiguration
import app.meditation.MeditationEntryPhase
import com.android.billingclient.api.PlayStoreStandIn
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import com.vanniktech.feature.meditationtimer.Sound
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
  /**
   * A getter, so each use looks the component up again from the current application.
   */
  private val component get() = getAppComponent(RuntimeEnvironment.getApplication())

  /** The stand-in's store outlives a test; each test starts unpaid. FileProvider keeps its roots per authority statically. */
  @org.junit.After fun forgetPurchases() {
    // Without this, a purchase recorded in one test would unlock features in the tests that
    // follow.
    PlayStoreStandIn.reset()
    // The field is private, so it is opened and cleared through reflection.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
  }

  /**
   * Three rounds of running the main looper with 50 ms sleeps between them.
   */
  private fun idle() = repeat(3) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

  private fun idleUntil(condition: () -> Boolean) {
    // Polls up to 200 times, about ten seconds of sleeping, and returns as soon as the condition
    // holds.
    repeat(200) { if (condition()) return; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    // Reached only if the condition never held during polling; the final assertion then fails the
    // test.
    assertTrue(condition())
  }

  private fun find(view: View, predicate: (View) -> Boolean): List<View> {
    val found = if (predicate(view)) mutableListOf(view) else mutableListOf()
    if (view is ViewGroup) for (i in 0 until view.childCount) found += find(view.getChildAt(i), predicate)
    return found
  }

  private fun clickText(root: View, text: String) {
    // Clicks the first shown TextView whose text matches exactly, and throws if there is none.
    find(root) { it is TextView && it.text.toString() == text && it.isShown }.first().performClick()
    idle()
  }

  /** Opens the editor with the intent the main screen's add row (or a long-pressed configuration) sends. */
  private fun openEditor(configurationId: String? = null): MeditationTimerConfigurationActivity {
    // Without a configuration id the editor starts a new configuration.
    val intent = Intent(RuntimeEnvironment.getApplication(), MeditationTimerConfigurationActivity::class.java).putExtra("arg-ui-animation-type", 1)
    if (configurationId != null) intent.putExtra("arg-configuration-id", configurationId)
    val activity = Robolectric.buildActivity(MeditationTimerConfigurationActivity::class.java, intent).setup().get()
    idle()
    return activity
  }

  /**
   * A missing tag yields null, and the cast then throws, so a sheet that failed to open fails the
   * test right here.
   */
  private fun Activity.dialogOf(tag: String) = (this as MeditationTimerConfigurationActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment
  private fun Activity.sheet(tag: String): View = dialogOf(tag).dialog!!.window!!.decorView
  /**
   * Only the RecyclerView's laid-out children are returned, in layout order.
   */
  private fun Activity.rows() = findViewById<ViewGroup>(R.id.intervalsRecyclerView)!!.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
  /**
   * Duration labels read like "15m", or "3× 7m 30s" for a repeated phase.
   */
  private fun Activity.durations() = rows().map { it.findViewById<TextView>(R.id.duration)!!.text.toString() }
  /**
   * Reads the stored configurations straight from the database, bypassing the screens.
   */
  private fun stored() = component.configurationStore.database.meditationConfigurationQueries.selectAll().executeAsList()

  /**
   * Returns the edit-text dialog after tapping positive. If it is still showing, the input was
   * refused; if it has closed, the input was accepted.
   */
  private fun typeRepeatCount(activity: Activity, text: String): AlertDialog {
    activity.sheet("ChooseTimeBottomSheet").findViewById<View>(R.id.customFrequency)!!.performClick()
    idle()
    val dialog = activity.dialogOf("SingleLineEditTextDialog").dialog as AlertDialog
    find(dialog.window!!.decorView) { it is EditText }.map { it as EditText }.single().setText(text)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    return dialog
  }

  @Test fun newConfigurationBuiltThroughTheSheetsIsStored() {
    val activity = openEditor()
    // A new configuration starts with one 15-minute row.
    assertEquals(listOf("15m"), activity.durations())
    activity.findViewById<EditText>(R.id.nameEditText)!!.setText("Evening")

    // A preset time twice.
    activity.findViewById<View>(R.id.add)!!.performClick(); idle()
    clickText(activity.sheet("ChooseTimeBottomSheet"), "10m")
    clickText(activity.sheet("ChooseTimeBottomSheet"), "2×")
    activity.sheet("ChooseTimeBottomSheet").findViewById<View>(R.id.save)!!.performClick(); idle()

    // A custom time of 7m 30s with a custom repeat count of 3.
    activity.findViewById<View>(R.id.add)!!.performClick(); idle()
    activity.sheet("ChooseTimeBottomSheet").findViewById<View>(R.id.customTimes)!!.performClick(); idle()
    val timeDialog = activity.dialogOf("TimeDialog").dialog as AlertDialog
    val pickers = find(timeDialog.window!!.decorView) { it is NumberPicker }.map { it as NumberPicker }
    // The row later reads "3× 7m 30s", which shows that the second and third pickers set minutes
    // and seconds.
    pickers[0].value = 0; pickers[1].value = 7; pickers[2].value = 30
    timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
    assertFalse(typeRepeatCount(activity, "3").isShowing)
    activity.sheet("ChooseTimeBottomSheet").findViewById<View>(R.id.save)!!.performClick(); idle()
    // Each entry stays one row: the default row, "2× 10m" and "3× 7m 30s".
    assertEquals(3, activity.durations().size)

    // The third built-in sound for the first row.
    val row = activity.rows().first { it.findViewById<TextView>(R.id.duration)!!.text == "3× 7m 30s" }
    row.findViewById<View>(R.id.soundWaveView)!!.performClick(); idle()
    val sounds = activity.sheet("ChooseSoundBottomSheet").findViewById<ViewGroup>(R.id.soundRecyclerView)!!
    // The third child corresponds to component.sounds[2], which the stored phases are compared
    // against.
    sounds.getChildAt(2).performClick(); idle()
    activity.sheet("ChooseSoundBottomSheet").findViewById<View>(R.id.save)!!.performClick(); idle()

    activity.findViewById<View>(R.id.save)!!.performClick()
    // Saving stores the configuration and then finishes the activity, so finishing marks the write
    // as done.
    idleUntil { activity.isFinishing }

    val configuration = stored().single { it.name == "Evening" }
    val chosen = component.sounds[2] as Sound
    // Each repeat is stored as its own phase: 7m 30s is 450_000 ms three times, 10m is 600_000 ms
    // twice, and the default 15m is 900_000 ms once, for 6 phases in total.
    val byDuration = configuration.phases.groupBy { it.duration }
    assertEquals(listOf(chosen, chosen, chosen), byDuration[450_000L]!!.map { it.sound })
    assertEquals(2, byDuration[600_000L]!!.size)
    assertEquals(1, byDuration[900_000L]!!.size)
    assertEquals(6, configuration.phases.size)
  }

  @Test fun customRepeatCountMustBeANumber() {
    val activity = openEditor()
    activity.findViewById<View>(R.id.add)!!.performClick(); idle()
    // A blank count leaves the dialog open, so it is dismissed before the next attempt.
    assertTrue("blank is refused", typeRepeatCount(activity, "").isShowing)
    activity.dialogOf("SingleLineEditTextDialog").dismiss(); idle()
    assertTrue("letters are refused", typeRepeatCount(activity, "ab").isShowing)
    activity.dialogOf("SingleLineEditTextDialog").dismiss(); idle()
    // "12" is accepted and closes the dialog; picking 1m then saves a row shown as "12× 1m".
    assertFalse(typeRepeatCount(activity, "12").isShowing)
    clickText(activity.sheet("ChooseTimeBottomSheet"), "1m")
    activity.sheet("ChooseTimeBottomSheet").findViewById<View>(R.id.save)!!.performClick(); idle()
    assertTrue(activity.durations().contains("12× 1m"))
  }

  @Test fun removingPhasesKeepsOneAndTheLastFallsBackToTheDefault() {
    val activity = openEditor()
    activity.findViewById<View>(R.id.add)!!.performClick(); idle()
    clickText(activity.sheet("ChooseTimeBottomSheet"), "10m")
    activity.sheet("ChooseTimeBottomSheet").findViewById<View>(R.id.save)!!.performClick(); idle()
    assertEquals(2, activity.rows().size)

    // Removes the default 15m row, leaving only the added 10m row.
    clickText(activity.rows().first { it.findViewById<TextView>(R.id.duration)!!.text == "15m" }, "Delete")
    assertEquals(listOf("10m"), activity.durations())
    val delete = activity.rows().single().findViewById<View>(R.id.delete)!!
    // A GONE view still dispatches performClick to its listener, which is how the next step
    // triggers removal anyway.
    assertEquals("the last phase offers no delete", View.GONE, delete.visibility)
    // Were it removed anyway, the default phases take its place.
    delete.performClick(); idle()
    // With no phase left, the list shows the default phases "15s" and "15m".
    assertEquals(listOf("15s", "15m"), activity.durations())
  }

  @Test fun customSoundImportNeedsTheUnlockAndRefusesUnsupportedFiles() {
    val unpaid = openEditor()
    unpaid.rows().first().findViewById<View>(R.id.soundWaveView)!!.performClick(); idle()
    unpaid.sheet("ChooseSoundBottomSheet").findViewById<View>(R.id.customSound)!!.performClick(); idle()
    // Without the "unlimited_audios" purchase, tapping custom sound shows the unlock dialog and
    // starts no picker.
    val unlock = ShadowDialog.getLatestDialog() as AlertDialog
    assertTrue(unlock.isShowing)
    assertEquals("Unlock feature", unlock.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    assertNull(shadowOf(unpaid).nextStartedActivityForResult)

    PlayStoreStandIn.recordPurchase("unlimited_audios")
    // A fresh editor is opened after recording the purchase, so the unlocked state is in effect
    // from the start.
    val activity = openEditor()
    activity.rows().first().findViewById<View>(R.id.soundWaveView)!!.performClick(); idle()
    activity.sheet("ChooseSoundBottomSheet").findViewById<View>(R.id.customSound)!!.performClick()
    idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val pick = shadowOf(activity).nextStartedActivityForResult
    // The started intent is a chooser whose wrapped intent asks for any audio content.
    val picked = pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_GET_CONTENT, picked.action)
    assertEquals("audio/*", picked.type)

    val text = File.createTempFile("notes", ".txt").apply { writeText("not a sound") }
    // A .txt file is handed back as the picked result and is refused with a toast that starts with
    // its extension.
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(text)))
    idleUntil { ShadowToast.getTextOfLatestToast() != null }
    assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("txt files are not supported."))
  }

  @Test fun importedSoundIsListedSelectedAndCanBeDeleted() {
    PlayStoreStandIn.recordPurchase("unlimited_audios")
    val activity = openEditor()
    activity.rows().first().findViewById<View>(R.id.soundWaveView)!!.performClick(); idle()
    activity.sheet("ChooseSoundBottomSheet").findViewById<View>(R.id.customSound)!!.performClick()
    idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val pick = shadowOf(activity).nextStartedActivityForResult
    // Picked from a document provider, which names the file: here the app's own FileProvider.
    val bell = File(activity.cacheDir, "bell.mp3").apply { writeBytes(ByteArray(64)) }
    val authority = "${activity.packageName}.fileprovider"
    // Creates the app's FileProvider through Robolectric so that a content URI for its authority
    // can be resolved.
    Robolectric.buildContentProvider(FileProvider::class.java).create(activity.packageManager.resolveContentProvider(authority, android.content.pm.PackageManager.GET_META_DATA)!!)
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(activity, authority, bell)))
    // Reads the shown names in the custom sounds list of the sound sheet.
    fun customNames() = find(activity.sheet("ChooseSoundBottomSheet").findViewById(R.id.customSoundRecyclerView)!!) { it.id == R.id.name && it.isShown }.map { (it as TextView).text.toString() }
    idleUntil { customNames().isNotEmpty() }
    val imported = customNames().single()
    // The listed name is the file's own name, which the FileProvider URI carries.
    assertEquals(bell.name, imported) // the file's own name, its extension not added again

    // A built-in sound is picked again, so the imported one (no longer selected) offers delete.
    activity.sheet("ChooseSoundBottomSheet").findViewById<ViewGroup>(R.id.soundRecyclerView)!!.getChildAt(1).performClick(); idle()
    clickText(activity.sheet("ChooseSoundBottomSheet").findViewById(R.id.customSoundRecyclerView)!!, "Delete")
    val confirm = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals("Delete $imported?", confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idleUntil { customNames().isEmpty() }
    // Once the confirmed deletion is done, loading custom sounds yields nothing.
    assertTrue(component.loadSounds().isEmpty())
  }

  @Test fun draggingAPhaseOntoAnotherReordersThemAndSaveKeepsTheOrder() {
    val activity = openEditor()
    activity.findViewById<EditText>(R.id.nameEditText)!!.setText("Ordered")
    activity.findViewById<View>(R.id.add)!!.performClick(); idle()
    clickText(activity.sheet("ChooseTimeBottomSheet"), "10m")
    activity.sheet("ChooseTimeBottomSheet").findViewById<View>(R.id.save)!!.performClick(); idle()
    assertEquals(listOf("10m", "15m"), activity.durations())

    // The ItemTouchHelper the view attached sits among the list's item decorations; a drag ends as the helper ends it.
    val list = activity.findViewById<RecyclerView>(R.id.intervalsRecyclerView)!!
    // Exactly one ItemTouchHelper is expected among the list's decorations; single() fails
    // otherwise.
    val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
    // The helper's callback is private, so reflection reaches it in order to drive a drag without
    // touch events.
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    val (first, second) = activity.rows().map { list.getChildViewHolder(it) }
    assertTrue(callback.isLongPressDragEnabled)
    // Selects the first row for dragging, moves it onto the second and then releases it, in the
    // order the helper itself calls these methods.
    callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG)
    assertTrue(callback.onMove(list, first, second))
    callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
    callback.clearView(list, first)
    idle()
    // After the drop the rows read 15m then 10m, swapped from the order they had before.
    assertEquals(listOf("15m", "10m"), activity.durations())

    activity.findViewById<View>(R.id.save)!!.performClick()
    idleUntil { activity.isFinishing }
    // The stored phase durations follow the dragged order: 900_000 ms then 600_000 ms.
    assertEquals(listOf(900_000L, 600_000L), stored().single { it.name == "Ordered" }.phases.map { it.duration })
  }

  @Test fun deleteAfterConfirmRemovesTheConfiguration() {
    val configuration = MeditationConfiguration("configuration-1", "Noon", listOf(MeditationEntryPhase(300_000L, Sound.DEFAULT)))
    // Inserted straight into the database so the editor has an existing configuration to load by
    // id.
    runBlocking { component.configurationStore.database.meditationConfigurationQueries.upsert(configuration) }
    val activity = openEditor(configuration.id)
    assertEquals("Noon", activity.findViewById<EditText>(R.id.nameEditText)!!.text.toString())
    // The stored 300_000 ms phase is shown as "5m".
    assertEquals(listOf("5m"), activity.durations())

    clickText(activity.findViewById(R.id.toolbar)!!, "Delete") // the toolbar item shows its word
    val confirm = ShadowDialog.getLatestDialog() as AlertDialog
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // After confirmation the configuration is deleted and the activity finishes; finishing marks
    // the deletion as done.
    idleUntil { activity.isFinishing }
    assertTrue(stored().none { it.id == configuration.id })
  }
}
