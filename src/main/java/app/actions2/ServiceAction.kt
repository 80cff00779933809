package app.actions2

/**
 * What the timer service is asked to do. [identifier] is the intent action the main screen and the
 * notification put on the service intent; the service maps the action of an incoming intent back
 * to its entry, and an action without an entry (or a restart with a null intent) takes the resume
 * path.
 */
enum class ServiceAction(
  @JvmField val identifier: String,
) {
  /** Starts a new meditation from the configuration id in the intent. */
  START("action-start-service"),

  /** Pauses the running meditation (notification and main screen "pause"). */
  PAUSE("action-pause-service"),

  /** Resumes a paused meditation. */
  RESUME("action-resume-service"),

  /** Stops the meditation without saving it. */
  CANCEL("action-cancel-service"),

  /** Restarts the ticks of a stored meditation whose service is no longer running. */
  RECOVER("action-recover-service"),
}
