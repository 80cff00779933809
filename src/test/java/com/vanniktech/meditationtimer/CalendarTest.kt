/*
 * Drives the calendar screen under Robolectric. Meditations are written straight into the app
 * component's database. The calendar is then opened from the main screen's menu, and the
 * assertions read back the views it shows. Recursive view-tree searches find month headers, day
 * cells and session rows by their shown text. idle() pumps the main looper between steps so
 * asynchronous loads land before the next lookup. The second test chains the session actions
 * sheet, the material date picker, a time picker and a delete confirmation, and each step relies
 * on the dialog the previous step left showing.
 */
package com.vanniktech.meditationtimer

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.meditation.Meditation
import app.meditation.MeditationPhase
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt.getAppComponent
import com.vanniktech.feature.meditationtimer.Sound
import com.vanniktech.ui.DotView
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes

/** A tall screen, so that the calendar lays out a few months at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class CalendarTest {
  /**
   * Computed once per test instance and shared by record() and the assertions, so stored dates and
   * looked-up cells use the same zone.
   */
  private val zone = TimeZone.currentSystemDefault()
  private val today = Clock.System.now().toLocalDateTime(zone).date

  /** Records a ten-minute meditation at 07:30 of [date] through the repository's queries. */
  private fun record(date: LocalDate) = runBlocking {
    // Goes through the application's component, so the rows are in place before any screen is
    // opened.
    val database = getAppComponent(RuntimeEnvironment.getApplication()).configurationStore.database
    // Start is 07:30 local in zone and the end is ten minutes later, which matches the 07:40 end
    // time passed below and the "7:30 AM – 7:40 AM" the day list is expected to show.
    val start = LocalDateTime(date, LocalTime(7, 30)).toInstant(zone)
    val id = UUID.randomUUID().toString()
    // Start and end both fall on the same date in the same zone. "Morning" is the name the session
    // row shows first.
    database.meditationQueries.upsert(Meditation(id, start, start + 10.minutes, date, LocalTime(7, 30), zone, date, LocalTime(7, 40), zone, "Morning"))
    // A single phase numbered 1 of 600_000 ms (10 minutes), equal to the session's span, so each
    // record() adds 10 minutes to its month's total.
    database.meditationPhaseQueries.insert(MeditationPhase(UUID.randomUUID().toString(), id, 1, 600_000L, Sound.DEFAULT))
  }

  /**
   * Five rounds of running the main looper with 100 ms sleeps between them, giving background work
   * at least half a second to post its results back.
   */
  private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

  /**
   * Depth-first and parent before children, so matches come back in tree order and the root itself
   * is included when it matches.
   */
  private fun find(view: View, predicate: (View) -> Boolean): List<View> {
    val found = if (predicate(view)) mutableListOf(view) else mutableListOf()
    if (view is ViewGroup) for (i in 0 until view.childCount) found += find(view.getChildAt(i), predicate)
    return found
  }

  /**
   * Hidden TextViews are skipped, so only what a user sees takes part in the list comparisons.
   */
  private fun texts(view: View) = find(view) { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

  /** The shown day cell of [date]'s month header's month; cells are LinearLayouts holding a text and a dot. */
  private fun dayCell(activity: MeditationTimerCalendarActivity, date: LocalDate): ViewGroup {
    // Only children the RecyclerView has currently laid out are searched, so the month must be on
    // screen; that is why a test scrolls before checking an older month.
    val recyclerView = activity.findViewById<ViewGroup>(R.id.recyclerView)!!
    // The month header is the child whose first shown text is the month name. first() throws if
    // that header is not laid out.
    val month = (0 until recyclerView.childCount).first { i -> texts(recyclerView.getChildAt(i)).firstOrNull() == monthName(date) }
    // Scans only the children after the header and takes the first shown cell whose text is the
    // day number, so for day 2 the first visible "2" after that month's header wins.
    return (month + 1 until recyclerView.childCount).map { recyclerView.getChildAt(it) as ViewGroup }
      .first { it.isShown && (it.getChildAt(0) as TextView).text == date.dayOfMonth.toString() }
  }

  /**
   * The enum name is title-cased with Locale.ROOT, e.g. MARCH becomes "March", so the device
   * locale cannot change the casing used for matching.
   */
  private fun monthName(date: LocalDate) = date.month.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }

  private fun monthTotal(activity: MeditationTimerCalendarActivity, date: LocalDate): String {
    // single() requires exactly one laid-out title with that month name. The subtitle read next
    // sits in the same parent and holds the month's total.
    val title = find(activity.findViewById(R.id.recyclerView)!!) { it.id == R.id.title && (it as TextView).text == monthName(date) }.single()
    return (title.parent as View).findViewById<TextView>(R.id.subtitle)!!.text.toString()
  }

  /**
   * A cell counts as dotted only when the dot's paint has non-zero alpha; the assertions expect
   * days without a meditation to have a fully transparent dot.
   */
  private fun hasDot(cell: ViewGroup) = Color.alpha(cell.findViewById<DotView>(R.id.dotView)!!.paint.color) > 0

  /**
   * Under Robolectric the menu click only records the intent it would start. The calendar is then
   * built from that recorded intent, so the menu wiring is covered too.
   */
  private fun openCalendarFromMainMenu(): MeditationTimerCalendarActivity {
    val main = Robolectric.buildActivity(MeditationTimerMainActivity::class.java).setup().get()
    shadowOf(main).clickMenuItem(R.id.menuMainActivityCalendar)
    val intent = shadowOf(main).nextStartedActivity
    val calendar = Robolectric.buildActivity(MeditationTimerCalendarActivity::class.java, intent).setup().get()
    idle()
    return calendar
  }

  /**
   * Clicking a day cell fills bottomContainer with that day's session rows, which are returned for
   * text checks.
   */
  private fun openDay(activity: MeditationTimerCalendarActivity, date: LocalDate): ViewGroup {
    dayCell(activity, date).performClick()
    idle()
    return activity.findViewById(R.id.bottomContainer)!!
  }

  /**
   * Clicks the first session row, then finds the action in the "BottomSheetActions" dialog by its
   * label. It clicks the label's parent row, and single() fails if the label appears more than
   * once.
   */
  private fun sessionActions(activity: MeditationTimerCalendarActivity, day: ViewGroup, action: String) {
    day.getChildAt(0).performClick()
    idle()
    val sheet = (activity.supportFragmentManager.findFragmentByTag("BottomSheetActions") as DialogFragment).dialog!!.window!!.decorView
    (find(sheet) { it is TextView && it.text == action }.single().parent as View).performClick()
    idle()
  }

  /**
   * Today and yesterday are adjacent and give a streak of 2. The meditation two months back is not
   * adjacent, so it does not extend the streak.
   */
  @Test fun calendarShowsMonthTotalsDayDotsAndStreak() {
    val yesterday = today.minus(1, DateTimeUnit.DAY)
    val older = today.minus(2, DateTimeUnit.MONTH)
    listOf(today, yesterday, older).forEach(::record)

    val activity = openCalendarFromMainMenu()

    assertEquals("History", activity.supportActionBar!!.title)
    assertEquals("Day streak: 2", activity.supportActionBar!!.subtitle)
    // Both recent sessions count toward today's month only when yesterday is in the same month: 10
    // + 10 gives "20 minutes", while on the 1st only today's 10 minutes fall in it.
    assertEquals(if (yesterday.month == today.month) "20 minutes" else "10 minutes", monthTotal(activity, today))
    assertTrue(hasDot(dayCell(activity, today)))
    assertTrue(hasDot(dayCell(activity, yesterday)))
    // Checked only after the 2nd, so the day before yesterday lies in the current month, where
    // dayCell looks for it.
    if (today.dayOfMonth > 2) assertTrue(!hasDot(dayCell(activity, today.minus(2, DateTimeUnit.DAY))))
    // Scrolls to the top so the earlier month's header and cells get laid out before monthTotal
    // and dayCell search for them.
    activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!.scrollToPosition(0)
    idle()
    assertEquals("10 minutes", monthTotal(activity, older))
    assertTrue(hasDot(dayCell(activity, older)))
  }

  /**
   * Copies yesterday's session onto the day before through the date and time pickers, then deletes
   * the copy and checks that the original is untouched.
   */
  @Test fun duplicateToAPickedPastDateAndTimeThenDelete() {
    val day = today.minus(1, DateTimeUnit.DAY)
    val target = today.minus(2, DateTimeUnit.DAY)
    record(day)
    val activity = openCalendarFromMainMenu()

    val sessions = openDay(activity, day)
    // Session rows show the name first and then the time range.
    assertEquals(listOf("Morning", "7:30 AM – 7:40 AM"), texts(sessions))
    sessionActions(activity, sessions, "Duplicate")

    // After "Duplicate", the date picker is the most recently added fragment.
    val picker = activity.supportFragmentManager.fragments.last() as DialogFragment
    val pickerView = picker.dialog!!.window!!.decorView
    val selection = pickerView.findViewById<TextView>(com.google.android.material.R.id.mtrl_picker_header_selection_text)!!
    // The header text is captured so that a refused tap can be detected as no change.
    val before = selection.text.toString()
    // Tomorrow is tapped first; the unchanged header shows that future dates cannot be selected.
    pickDay(pickerView, today.plus(1, DateTimeUnit.DAY), day)
    assertEquals("a future date is refused", before, selection.text.toString())
    // On the 1st or 2nd of a month the target lies in the previous month, and pickDay navigates
    // there first.
    pickDay(pickerView, target, day)
    assertTrue(before != selection.text.toString())
    // Confirming the date opens a TimePickerDialog, which is fetched as the latest dialog.
    pickerView.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
    idle()
    val timePicker = ShadowDialog.getLatestDialog() as TimePickerDialog
    // The copy keeps the ten-minute length, so a 9:15 start yields the "9:15 AM – 9:25 AM"
    // expected below.
    timePicker.updateTime(9, 15)
    timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    // Also advances the looper clock by a second so that delayed posts run, not only the ones
    // already due.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    idle()

    assertTrue(hasDot(dayCell(activity, target)))
    val copies = openDay(activity, target)
    assertEquals(listOf("Morning", "9:15 AM – 9:25 AM"), texts(copies))

    sessionActions(activity, copies, "Delete")
    val confirm = ShadowDialog.getLatestDialog() as AlertDialog
    // The confirmation title names the session by its time range.
    assertEquals("Delete 9:15 AM – 9:25 AM?", confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Ten rounds, each of normal idling plus one second of looper time, give the deletion and the
    // list reload room to finish.
    repeat(10) { idle(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
    // The copy was the only session on the target day, so removing it empties the day list.
    assertEquals(0, (activity.findViewById<ViewGroup>(R.id.bottomContainer)!!).childCount)
    assertTrue(!hasDot(dayCell(activity, target)))
    // The original day keeps its dot, so duplicating copied the session rather than moving it.
    assertTrue(hasDot(dayCell(activity, day)))
  }

  /** Taps [date] in the material date picker's month grid. */
  private fun pickDay(pickerView: View, date: LocalDate, shown: LocalDate) {
    // Navigates at most one month, so the date must be in the shown month or the one next to it.
    if (date.month != shown.month) {
      val navigation = if (date < shown) com.google.android.material.R.id.month_navigation_previous else com.google.android.material.R.id.month_navigation_next
      pickerView.findViewById<View>(navigation)!!.performClick()
      idle()
    }
    // More than one month grid can be laid out at once, so only shown grids are kept.
    val grids = find(pickerView) { it is GridView && it.id == com.google.android.material.R.id.month_grid && it.isShown }.map { it as GridView }
    // Takes the last shown grid whose title starts with the month name; a title may carry more
    // text after it, such as the year.
    val grid = grids.last { g -> (g.parent as ViewGroup).findViewById<TextView>(com.google.android.material.R.id.month_title)!!.text.startsWith(monthName(date)) }
    val cell = find(grid) { it is TextView && it.text == date.dayOfMonth.toString() && it.isShown }.first()
    // A GridView's children are only its visible items, so the adapter position is the first
    // visible position plus the child's index.
    val position = grid.firstVisiblePosition + grid.indexOfChild(cell)
    // Goes through the grid's item click listener the same way a tap would.
    grid.performItemClick(cell, position, grid.adapter.getItemId(position))
    idle()
  }
}
