package ads.topics

import androidx.activity.result.c_2
import coroutines.asResultFuture
import futures.ResultFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import topicsapi.TopicsManagerImpl
import topicsapi.TopicsRequest
import topicsapi.TopicsResponse

/**
 * Exposes topics requests as futures.
 */
abstract class TopicsManagerWrapper {

  class Api33Ext4JavaImpl(
    topicsManager: TopicsManagerImpl
  ) : TopicsManagerWrapper() {

    val topicsManager: c_2 = topicsManager

    fun getTopicsAsync(request: TopicsRequest): ResultFuture<TopicsResponse> =
      CoroutineScope(Dispatchers.Main).async {
        topicsManager.H0(request)
      }.asResultFuture()
  }
}
