package app.io

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a coroutine waiting for a Play services task (AppUtils.awaitTask): with the task's
 * result, its exception, or a cancellation when the task was cancelled.
 */
class TaskResumeListener<T>(private val continuation: CancellableContinuation<T>) : OnCompleteListener<T> {
  override fun onComplete(task: Task<T>) {
    val exception = task.exception
    when {
      exception != null -> continuation.resumeWithException(exception)
      task.isCanceled -> continuation.cancel(null)
      else -> continuation.resume(task.result)
    }
  }
}
