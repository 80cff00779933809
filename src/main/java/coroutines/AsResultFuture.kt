package coroutines

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * A future of the deferred's result: it completes with the value or the failure, is cancelled when
 * the deferred is, and cancelling the future cancels the deferred.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.asResultFuture(): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
  invokeOnCompletion { cause ->
    when (cause) {
      null -> completer.set(getCompleted())
      is CancellationException -> completer.setCancelled()
      else -> completer.setException(cause)
    }
  }
  completer.addCancellationListener({ cancel() }, Executor { it.run() })
  "Deferred.asResultFuture"
}
