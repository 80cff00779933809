/*
 * Runs when a constraint channel closes: it removes that channel's listener and stops tracking
 * once no listeners are left.
 */
package work.constraints

internal class ClearListenerAction(
  private val controller: ConstraintController<Any>,
  private val listener: ConstraintListener
) : () -> Unit {

  override operator fun invoke() {
    with(controller.a) {
      synchronized(lock) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
          stopTracking()
        }
      }
    }
  }
}
