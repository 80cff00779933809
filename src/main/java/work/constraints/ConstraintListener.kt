/*
 * Maps each tracker value to NotMet when controller.c returns true for it, and to Met otherwise,
 * then pushes the status into the producer channel.
 */
package work.constraints

import kotlinx.coroutines.channels.ProducerScope
import status.ConstraintStatus
import androidx.work.impl.constraints.ConstraintListener as ValueListener

/**
 * Sends a [ConstraintStatus] for each changed value to the [ProducerScope].
 */
internal class ConstraintListener(
  private val controller: ConstraintController<Any>,
  private val producerScope: ProducerScope<ConstraintStatus>
) : ValueListener<Any> {

  /**
   * trySend never suspends, so this callback returns at once; a send the channel refuses is
   * dropped.
   */
  override fun onConstraintChanged(value: Any) {
    producerScope.channel.trySend(
        if (controller.c(value)) {
          ConstraintStatus.NotMet(controller.a())
        } else {
          ConstraintStatus.Met
        }
    )
  }
}
