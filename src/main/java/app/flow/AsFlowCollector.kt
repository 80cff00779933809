/*
 * Turns a query into a stream of itself: it emits once at the start and again each time the query
 * listener fires. The conflated channel folds a burst of changes into one pending emission, and
 * the listener is removed when collection ends or fails.
 */
package app.flow

import app.cash.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class AsFlowCollector(
    private val subscription: Query<Any>,
) {
    suspend fun invoke(collector: FlowCollector<Any>) {
        val conflatedBroadcastChannel = Channel<Unit>(Channel.CONFLATED)
        conflatedBroadcastChannel.trySend(Unit)
        val listener = Query.Listener {
            conflatedBroadcastChannel.trySend(Unit)
        }
        subscription.addListener(listener)
        try {
            for (it in conflatedBroadcastChannel) {
                collector.emit(subscription)
            }
        } finally {
            subscription.removeListener(listener)
        }
    }
}
