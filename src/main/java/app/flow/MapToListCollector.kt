/*
 * Runs each incoming query's list fetch on the given context and passes the list downstream, cast
 * to T.
 */
package app.flow

import app.cash.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class MapToListCollector<T>(private val upstream: FlowCollector<T>, val context: CoroutineContext) : FlowCollector<Query<Any>> {
    override suspend fun emit(value: Query<Any>) {
        val result = withContext(context) {
            MapToListSupplier(value).invoke()
        }
        upstream.emit(result as T)
    }
}
