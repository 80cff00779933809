/*
 * Shows the meditation history as a scrolling calendar and lets the user duplicate or delete a
 * logged session. onCreate builds a delegate adapter with four view types, then fills it from the
 * configuration store's calendarFlow, which also supplies the day-streak subtitle and an optional
 * position to jump to. Day entries travel through a PublishSubject that DayDotDelegate and later
 * refreshes receive and that CalendarDayBinder subscribes to. ActionListener turns a
 * DuplicateAction into a date picker and a DeleteAction into a confirm dialog. Both paths end in
 * duplicateSession or deleteSession, which write to the store and then post a CalendarDayRefresher
 * carrying that relay.
 */
package com.vanniktech.meditationtimer

import app.actions2.CalendarClickListener
import app.actions2.CalendarDayBinder
import app.actions2.CalendarDayRefresher
import app.actions2.CalendarSessionLauncher
import app.actions2.DeleteAction
import app.actions2.DuplicateAction
import app.actions2.SessionTimeSelector
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegateAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager as DelegateManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import binders.EmptyDayBinder
import app.calendar.CalendarDayEntry
import app.calendar.CalendarEntry
import app.calendar.DayDotDelegate
import app.calendar.DayEntryMatcher
import app.calendar.DayViewFactory
import app.calendar.ItemDelegate
import app.calendar.MonthEntryMatcher
import app.calendar.MonthItemMatcher
import app.calendar.MonthViewFactory
import app.calendar.MultiDelegate
import app.calendar.SafeInvoker
import app.calendar.WeekEntryMatcher
import app.calendar.WeekSpanSizeLookup
import app.calendar.WeekViewFactory
import app.calendar.YearViewFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.vanniktech.feature.calendar.CalendarLayoutManager
import com.vanniktech.feature.meditationtimer.meditationTimerComponent
import app.actions.HostActivity as BaseActivity
import app.actions.BottomSheetAction
import app.actions.BottomSheetActionListener
import app.actions.ItemDiffCallback as DiffUtilItemCallback
import app.actions.EmptyCallback
import common.applyTitle
import app.actions.ActivityHelpersKt.getNavigationIcon
import app.actions.ActivityHelpersKt.getNavigationTitleRes
import app.actions.ActivityHelpersKt.showConfirmDialog
import app.common.BarStyleFactory
import common.Separator
import core.setUpWindowBars
import app.meditation.CalendarMeditationSessionEntry
import app.meditation.calendarFlow
import app.meditation.deleteMeditation
import app.meditation.duplicateMeditation
import androidx.recyclerview.widget.DiffUtil
import com.vanniktech.feature.meditationtimer.SuspendBlock
import kotlin.coroutines.Continuation
import app.binding.ListScreenBinding
import app.timepicker.DateRangeValidator
import app.timepicker.DateSelectionListener
import com.vanniktech.feature.meditationtimer.DslListAdapterDelegate as DelegateRegistry
import formatting.formatter
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDate
import app.picker.DateSelectionCallback as SelectedDateHandler
import reactive.register
import reactive.subscribeWith
import io.reactivex.rxjava3.subjects.PublishSubject as ActionRelay

class MeditationTimerCalendarActivity : BaseActivity() {

  /**
   * Assigned at the start of onCreate; bottomSheetBehavior reads it, so nothing may touch the
   * sheet behaviour before inflation.
   */
  lateinit var binding: ListScreenBinding

  /**
   * LazyThreadSafetyMode.NONE does no locking, so this must only be read on the main thread; the
   * first read looks up the behaviour attached to binding.bottomSheet.
   */
  @JvmField val bottomSheetBehavior: Lazy<BottomSheetBehavior<LinearLayout>> = lazy(LazyThreadSafetyMode.NONE) {
    BottomSheetBehavior.from<LinearLayout>(binding.bottomSheet)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The root's background is set from the bar style before the content view is attached, so the
    // first frame already shows the primary colour.
    binding = ListScreenBinding.inflate(layoutInflater)
    val colors = meditationTimerComponent().resolveBarStyle(this)
    binding.root.setBackgroundColor(colors.primaryColor)
    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.applyTitle(getString(R.string.meditation_timer_history))
    supportActionBar?.setHomeAsUpIndicator(getNavigationIcon(this))
    supportActionBar?.setHomeActionContentDescription(getNavigationTitleRes(this))

    setUpWindowBars()

    // One relay for the whole screen: DayDotDelegate gets it here, and the binder subscribed at
    // the end of onCreate receives every CalendarDayEntry pushed into it.
    val actionCallback = ActionRelay.create<CalendarDayEntry>()
    val meditationColors = meditationTimerComponent().resolveBarStyle(this)
    val calendarDateFormatter = formatter(this)

    // Item identity is the result of SafeInvoker(0) cast to String, so an entry whose result is
    // not a String throws ClassCastException during diffing.
    val diffUtil = DiffUtilItemCallback { SafeInvoker(0)(it) as String } as DiffUtil.ItemCallback<CalendarEntry>
    val delegateManager = DelegateManager<List<CalendarEntry>>()
    // Each delegate pairs an item layout, a matcher that claims entries, a binder and a view
    // factory; the ints 4 to 1 are the view types the manager stores them under.
    delegateManager.addDelegate(4, DelegateRegistry(R.layout.calendar_adapter_item_day, MonthItemMatcher(3), EmptyDayBinder(), DayViewFactory.INSTANCE))
    delegateManager.addDelegate(3, DelegateRegistry(R.layout.calendar_adapter_item_day, DayEntryMatcher(3), DayDotDelegate(meditationColors, actionCallback), WeekViewFactory.INSTANCE))
    delegateManager.addDelegate(2, DelegateRegistry(R.layout.calendar_adapter_item_month, MonthEntryMatcher(3), ItemDelegate(0, calendarDateFormatter), MonthViewFactory.INSTANCE))
    delegateManager.addDelegate(1, DelegateRegistry(R.layout.calendar_adapter_item_year, WeekEntryMatcher(3), MultiDelegate(0), YearViewFactory.INSTANCE))
    // The AsyncListDiffer-based adapter computes diffs off the main thread and applies them when
    // done, so setItems returns before the list changes.
    val items = DelegateAdapter<CalendarEntry>(diffUtil, delegateManager)

    val recyclerView = binding.recyclerView
    recyclerView.adapter = items
    val manager = CalendarLayoutManager(CalendarLayoutManager.spanCount())
    // WeekSpanSizeLookup reads the adapter, so each row's span width follows the entry at that
    // position.
    manager.spanSizeLookup = WeekSpanSizeLookup(items)
    recyclerView.layoutManager = manager

    // Collected in lifecycleScope, so collection stops when the activity is destroyed; every
    // emission replaces the whole list.
    lifecycleScope.launch {
      meditationTimerComponent().configurationStore.calendarFlow()
        .collect { calendarData ->
          val streakCount = calendarData.dayStreakCount

          // Joins the label and the count with Separator.COLON; a streak of 5 gives the parts [day
          // streak label, "5"].
          supportActionBar?.subtitle = meditationTimerComponent().textFormatter.joinParts(Separator.COLON, listOf(getString(R.string.day_streak), streakCount.toString()).filterNotNull())

          items.setItems(calendarData.items)
          // Scrolling only happens when the data carries a position; otherwise the user's current
          // scroll offset is kept.
          val animationPosition = calendarData.positionToJumpTo?.position
          if (animationPosition != null) {
            // scrollToPosition jumps without animation.
            recyclerView.layoutManager?.scrollToPosition(animationPosition)
          }
        }
    }

    val accentColor = colors.getAccentColor()
    val dateFormatter = formatter(this)
    val bottomSheetColor = colors.secondaryColor

    // A click listener on the sheet itself stops taps on its background from reaching the list
    // underneath it.
    binding.bottomSheet.setOnClickListener(CalendarClickListener())
    binding.bottomSheet.setBackgroundColor(bottomSheetColor)

    // Created enabled, but it only takes effect while registered, which the sheet callback does
    // only in the expanded state.
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        bottomSheetBehavior.state = STATE_COLLAPSED
      }
    }

    // Expanded gives the navigation bar the sheet's colour; collapsed restores the normal bars;
    // dragging, settling and other states leave the bars as they are.
    bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
          STATE_EXPANDED -> window?.navigationBarColor = bottomSheetColor
          STATE_COLLAPSED -> setUpWindowBars()
          else -> Unit
        }

        // Back collapses the sheet only while it is expanded.
        if (newState == STATE_EXPANDED) onBackPressedDispatcher.addCallback(callback) else callback.remove()
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    })

    // The binder gets the same adapter and relay, so it can act on any day entry the delegates or
    // a later refresh emit.
    val binder = CalendarDayBinder(this, dateFormatter, accentColor, items, actionCallback)

    // The subscription is added to compositeDisposable so it can be disposed together with the
    // activity's other subscriptions.
    compositeDisposable.register(actionCallback.subscribeWith(binder))
  }

  /**
   * Up/home simply finishes the activity rather than navigating to a parent screen.
   */
  override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
    finish()
    true
  } else {
    super.onOptionsItemSelected(item)
  }

  /**
   * Runs inside the caller's coroutine: the store write completes first, then the day refresh is
   * queued on the RecyclerView 800 ms later. calendarDayEntry must be non-null; if it is null, !!
   * throws after the copy has already been saved.
   */
  suspend fun duplicateSession(
    calendarItem: CalendarMeditationSessionEntry,
    date: LocalDate,
    time: LocalTime,
    calendarDayEntry: CalendarDayEntry?,
    adapter: DelegateAdapter<CalendarEntry>,
    completionRelay: ActionRelay<CalendarDayEntry>,
  ) {
    meditationTimerComponent().configurationStore.duplicateMeditation(calendarItem, date, time)

    val dayEntry = calendarDayEntry!!
    binding.recyclerView.postDelayed(CalendarDayRefresher(adapter, completionRelay, dayEntry), 800)
  }

  /**
   * Same order as duplicateSession: delete in the store, then post the refresh 800 ms later; a
   * null calendarDayEntry throws only after the delete.
   */
  suspend fun deleteSession(
    calendarItem: CalendarMeditationSessionEntry,
    calendarDayEntry: CalendarDayEntry?,
    adapter: DelegateAdapter<CalendarEntry>,
    completionRelay: ActionRelay<CalendarDayEntry>,
  ) {
    meditationTimerComponent().configurationStore.deleteMeditation(calendarItem)

    val dayEntry = calendarDayEntry!!
    binding.recyclerView.postDelayed(CalendarDayRefresher(adapter, completionRelay, dayEntry), 800)
  }

  companion object {
    const val INITIAL_VALUE = 0
  }

  /**
   * Built for one session on one day. It holds everything the duplicate and delete flows need, and
   * the title is the session name inserted into the delete dialog strings.
   */
  class ActionListener(
    private val adapter: DelegateAdapter<CalendarEntry>,
    private val calendarDayEntry: CalendarDayEntry?,
    private val calendarItem: CalendarMeditationSessionEntry,
    private val activity: MeditationTimerCalendarActivity,
    private val completionRelay: ActionRelay<CalendarDayEntry>,
    private val title: String,
  ) : BottomSheetActionListener {
    /**
     * A when used as an expression, so every branch yields Unit; any action other than duplicate
     * or delete throws IllegalStateException.
     */
    override fun onActionSelected(action: BottomSheetAction) = when (action) {
      is DuplicateAction -> {
        val dateTime = calendarItem.startLocalDateTime
        val startTitle = activity.getString(R.string.action_duplicate)
        // The picker opens on the session's current date, so duplicating defaults to the same day.
        val date = dateTime.date
        val selector = SessionTimeSelector(activity, startTitle, dateTime, calendarItem, calendarDayEntry, adapter, completionRelay)

        // The date picker works with milliseconds in UTC.
        val zoneId = ZoneId.ofOffset("UTC", ZoneOffset.UTC)
        // java.time.LocalDate.now() uses the device's default zone, while selection and the
        // validator's zone are UTC.
        val validator = DateRangeValidator(false, java.time.LocalDate.now(), zoneId)
        // Start of day in UTC as epoch milliseconds: epoch day N becomes N × 86,400,000 ms, so
        // epoch day 1 gives 86,400,000.
        val selection = date.toJavaLocalDate().atStartOfDay().atZone(zoneId).toInstant().toEpochMilli()
        val picker = MaterialDatePicker.Builder.datePicker()
          .setTheme(R.style.UiMaterialCalendarTheme)
          .setTitleText(startTitle)
          .setSelection(selection)
          .setCalendarConstraints(CalendarConstraints.Builder().setValidator(validator).build())
          .setPositiveButtonText(R.string.okay)
          .setNegativeButtonText(R.string.cancel)
          .build()
        // The chosen millis go through SelectedDateHandler with the same UTC zone used for the
        // preselection, so the date does not shift by the device's offset.
        picker.addOnPositiveButtonClickListener(DateSelectionListener(SelectedDateHandler(selector, zoneId)))
        // Shown without a fragment tag.
        picker.show(activity.supportFragmentManager, null)
      }

      is DeleteAction -> {
        confirmDelete()
      }

      else -> error("Should never happen.")
    }

    private fun confirmDelete() {
      // Both labels are formatted with the session title.
      val titleLabel = activity.getString(R.string.dialog_delete_generic_title, title)
      val msgLabel = activity.getString(R.string.dialog_delete_generic_message, title)
      val yesButton = activity.getString(R.string.yes)
      val noButton = activity.getString(R.string.no)
      // The launcher gets the same session, day, adapter and relay that deleteSession needs to
      // remove the entry and refresh the day.
      val launcher = CalendarSessionLauncher(
        activity,
        calendarItem,
        calendarDayEntry,
        adapter,
        completionRelay,
      )

      showConfirmDialog(activity,
          titleLabel,
          msgLabel,
          yesButton,
          noButton,
          launcher,
          EmptyCallback(),
        )
    }

    /** Deletes the session, then shows the day again (see [deleteSession]); a block for launch. */
    class ActionRefresh(
      activity: MeditationTimerCalendarActivity,
      calendarItem: CalendarMeditationSessionEntry,
      calendarDayEntry: CalendarDayEntry?,
      adapter: DelegateAdapter<CalendarEntry>,
      completionRelay: ActionRelay<CalendarDayEntry>,
      @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : SuspendBlock({ activity.deleteSession(calendarItem, calendarDayEntry, adapter, completionRelay) })

    /**
     * Copies the session to the picked date and time, then shows the day again (see
     * [duplicateSession]); a block for launch.
     */
    class ActionSuspendRefresh(
      activity: MeditationTimerCalendarActivity,
      calendarItem: CalendarMeditationSessionEntry,
      date: LocalDate,
      time: LocalTime,
      calendarDayEntry: CalendarDayEntry?,
      adapter: DelegateAdapter<CalendarEntry>,
      completionRelay: ActionRelay<CalendarDayEntry>,
      @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : SuspendBlock({ activity.duplicateSession(calendarItem, date, time, calendarDayEntry, adapter, completionRelay) })
  }
}

// The sheet's behaviour is kept as a Lazy (Java code reads it as one); these let the screen use it
// as the behaviour itself.
private var Lazy<BottomSheetBehavior<LinearLayout>>.state: Int
  get() = value.state
  set(state) {
    // Writing the state goes through value, so the first write also creates the behaviour from the
    // binding.
    value.state = state
  }

/**
 * Delegates to the real behaviour, letting onCreate register callbacks on the Lazy directly.
 */
private fun Lazy<BottomSheetBehavior<LinearLayout>>.addBottomSheetCallback(callback: BottomSheetCallback) =
  value.addBottomSheetCallback(callback)
