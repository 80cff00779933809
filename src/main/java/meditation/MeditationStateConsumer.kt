package meditation

import androidx.core.view.isVisible
import app.actions2.ActionIntentFactory
import app.actions2.PauseResumeClickListener
import app.meditation.CurrentMeditationState
import com.vanniktech.feature.meditationtimer.meditationTimer
import com.vanniktech.meditationtimer.MeditationTimerMainActivity
import com.vanniktech.meditationtimer.R
import timeformat.timeLeftFormat

/**
 * Shows the timer service's state on the main screen. Kind 2 is the only kind: it renders each
 * state the bound service emits.
 */
class MeditationStateConsumer(
  private val activity: MeditationTimerMainActivity,
  private val kind: Int,
  private val binder: ActionIntentFactory,
) : (CurrentMeditationState) -> Unit {
  override fun invoke(state: CurrentMeditationState) {
    when (kind) {
      2 -> render(state)
      else -> error("Unknown kind $kind")
    }
  }

  private fun render(state: CurrentMeditationState) {
    val binding = activity.binding
    // The time left shows only while the "Show remaining time" setting is on.
    binding.timeView.text = if (activity.meditationTimer().userSettings.getShowRemaining()) state.formatTimeLeft(activity.timeLeftFormat()).orEmpty() else ""

    // The service's last state has no time left: the meditation is over (finished or cancelled),
    // so the screen goes back to its idle play button.
    if (state.timeLeft == null) {
      binding.cancelMeditation.isVisible = false
      activity.setupPlayButton()
      return
    }

    binding.cancelMeditation.isVisible = true
    // Disabled in the last two seconds of a running meditation, so a tap cannot race its end.
    binding.playPause.isEnabled = state.isControllable
    // Selected shows the play symbol, as in setupPlayButton: a paused meditation offers resume.
    binding.playPause.isSelected = !state.isRunning
    binding.playPause.contentDescription = activity.getString(if (state.isRunning) R.string.pause else R.string.resume)
    binding.playPause.setOnClickListener(PauseResumeClickListener(state, activity, binder))
  }
}
