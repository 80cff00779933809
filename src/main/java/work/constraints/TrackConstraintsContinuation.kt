package work.constraints

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import status.ConstraintStatus
import trackers.TRACKER_TAG
import androidx.work.Logger as WorkLogger

/**
 * Registers a [ConstraintListener] on the controller's tracker, which feeds the [ProducerScope]
 * with values, and removes it again once the channel closes.
 */
internal suspend fun ProducerScope<ConstraintStatus>.trackConstraints(
    controller: ConstraintController<Any>
) {
  val listener = ConstraintListener(controller, this)

  with(controller.a) {
    // This lock guards both listeners and state, and ClearListenerAction takes the same lock
    // before removing.
    synchronized(lock) {
      // When add returns false the listener was already registered, and nothing is sent.
      if (listeners.add(listener)) {
        // Only the first listener reads the initial state and starts tracking; later listeners
        // reuse the current state.
        if (listeners.size == 1) {
          state = initialState()
          WorkLogger.get().debug(
              TRACKER_TAG,
              "${javaClass.simpleName}: initial state = $state"
          )
          startTracking()
        }
        // Send the initial state immediately to the channel.
        listener.onConstraintChanged(state)
      }
    }
  }

  /**
   * During suspension, work constraints changes triggers [ConstraintListener.onChanged] function.
   * When the channel closes, the earlier registered [ConstraintListener] is removed.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  awaitClose(ClearListenerAction(controller, listener))
}
