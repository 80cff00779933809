/*
 * A scrolling view that edits one meditation configuration: a name field plus a reorderable list
 * of interval entries held in a MeditationEntryPhaseEditor. Call setUp before anything else. It
 * creates the editor from the given configuration, fills the name, wires the list with a drag
 * helper, and subscribes the add and save buttons into compositeDisposable. setEditor swaps the
 * editor and pushes its entries to the adapter. saveConfiguration expands each entry by its
 * frequency, upserts the result and finishes the activity.
 */
package com.vanniktech.feature.meditationtimer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.locales.LocalesMapper
import app.actions.DisposableScrollView
import app.actions.HostActivity
import app.actions.ImportParams
import app.actions.ContextExtensionsKt
import app.callbacks.UiCallback
import app.meditation.CalendarViewModel
import app.meditation.EntryState
import app.meditation.LaunchTimerCoroutine
import app.meditation.MeditationConfiguration
import app.meditation.MeditationEntryPhase
import app.meditation.ShowMeditationTimeAction
import app.meditation.SwapItemsAction
import app.meditation.upsert
import app.rx.RxUtils
import com.jakewharton.rxbinding4.view.clicks
import com.vanniktech.meditationtimer.R
import databinding.MeditationTimerConfigurationBinding
import text.util.TextUtils2
import ui.adapter.ItemAdapter
import java.util.UUID
import kotlin.coroutines.Continuation

class MeditationTimerConfigurationView(
  context: Context,
  attrs: AttributeSet?
) : DisposableScrollView(context, attrs) {

  private val binding = MeditationTimerConfigurationBinding.inflate(LayoutInflater.from(context), this)
  /**
   * lazy defers building the adapter until first use in setEditor, when entryPhaseDelegate
   * (declared below) is already set. NONE assumes access only from the UI thread.
   */
  private val intervalsAdapter by lazy(LazyThreadSafetyMode.NONE) {
    ItemAdapter<EntryState>(
      calculateDiffUtil = true,
      delegates = entryPhaseDelegate,
    )
  }
  /**
   * Matches every EntryState item and inflates the entry-phase layout without attaching it to the
   * parent.
   */
  val entryPhaseDelegate = DslListAdapterDelegate<EntryState, EntryState>(
    R.layout.meditation_timer_adapter_item_entry_phase,
    { item, _, _ -> item is EntryState },
    UiCallback(context, 3, this),
    { parent: ViewGroup, layoutId: Int -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) },
  )

  /**
   * Renaming the JVM setter keeps it from clashing with the setEditor function below.
   */
  @set:JvmName("assignEditor") lateinit var editor: MeditationEntryPhaseEditor

  init {
    isVerticalScrollBarEnabled = true
  }

  fun setUp(configuration: MeditationConfiguration?) {
    setEditor(MeditationEntryPhaseEditor.Factory.create(configuration))
    binding.nameEditText.setText(configuration?.name)

    binding.intervalsRecyclerView.run {
      layoutManager = LinearLayoutManager(this@MeditationTimerConfigurationView.context)
      adapter = intervalsAdapter

      // Drag gestures on list rows are routed to SwapItemsAction, which is given this view.
      ItemTouchHelper(
        ImportParams(
          LocalesMapper(2),
          SwapItemsAction(this@MeditationTimerConfigurationView),
        ),
      ).attachToRecyclerView(this)
    }
    val activity = ContextExtensionsKt.findActivity(context)
    val viewModel = context.appComponent

    // Both click subscriptions stay in compositeDisposable until it is cleared.
    RxUtils.addTo(compositeDisposable, RxUtils.subscribeNext(binding.add.clicks(), ShowMeditationTimeAction(this, viewModel, activity)))
    RxUtils.addTo(compositeDisposable, RxUtils.subscribeNext(binding.save.clicks(), LaunchTimerCoroutine(this, viewModel, activity)))
  }

  fun setEditor(editor: MeditationEntryPhaseEditor) {
    this.editor = editor
    // The third argument is true only when there is more than one entry. With a single entry it is
    // false.
    intervalsAdapter.update(editor.entries.map { EntryState.copy(it, null, editor.entries.size > 1, 3) })
  }

  internal suspend fun saveConfiguration(
      viewModel: CalendarViewModel,
      view: MeditationTimerConfigurationView,
      activity: HostActivity
  ) {
    val configurationStore = viewModel.configurationStore
    val editor = view.editor
    // A blank name becomes null, so the saved configuration has no name.
    val name = TextUtils2.nullIfBlank(view.binding.nameEditText.text.toString())

    configurationStore.upsert(
        MeditationConfiguration(
            editor.id ?: UUID.randomUUID().toString(),
            TextUtils2.nullIfBlank(name),
            editor.entries
                .flatMap { entry ->
                  val phase = entry.meditationEntryFrequencyPhase

                  // Each phase is repeated as often as its frequency says.
                  (0 until phase.frequency)
                      .map {
                        MeditationEntryPhase(
                            phase.duration,
                            phase.sound,
                        )
                      }
                },
        ),
    )

    // Runs only after upsert returns, so the screen closes after the store call finishes.
    activity.finish()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /** Saves the view's configuration and closes the screen (see saveConfiguration); a block for launch. */
  class SaveConfigurationCoroutine(
    viewModel: CalendarViewModel,
    view: MeditationTimerConfigurationView,
    activity: HostActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  ) : SuspendBlock({ view.saveConfiguration(viewModel, view, activity) })
}
