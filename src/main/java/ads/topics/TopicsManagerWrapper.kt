/*
 * Adapts the suspending getTopics call of a TopicsManager into a ListenableFuture for callers that
 * do not use coroutines. Api33Ext4JavaImpl keeps the manager it is given and starts one coroutine
 * per request.
 */
package ads.topics

import androidx.privacysandbox.ads.adservices.topics.TopicsManager as c_2
import coroutines.asResultFuture
import com.google.common.util.concurrent.ListenableFuture as ResultFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import androidx.privacysandbox.ads.adservices.topics.TopicsManager as TopicsManagerImpl
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResponse

/**
 * Exposes topics requests as futures.
 */
abstract class TopicsManagerWrapper {

  class Api33Ext4JavaImpl(
    topicsManager: TopicsManagerImpl
  ) : TopicsManagerWrapper() {

    val topicsManager: c_2 = topicsManager

    /**
     * Each call creates a new CoroutineScope on the main dispatcher, so requests share no scope
     * and none cancels another; the Deferred is then converted with asResultFuture.
     */
    fun getTopicsAsync(request: TopicsRequest): ResultFuture<TopicsResponse> =
      CoroutineScope(Dispatchers.Main).async {
        topicsManager.getTopics(request)
      }.asResultFuture()
  }
}
