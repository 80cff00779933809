/*
 * Fetches at most one row for each incoming query on the given context and forwards it downstream;
 * null results are dropped, so an empty query emits nothing.
 */
package app.flow

import app.cash.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class MapToOneNotNullCollector<T>(private val upstream: FlowCollector<T>, val context: CoroutineContext) : FlowCollector<Query<Any>> {
    override suspend fun emit(value: Query<Any>) {
        val result = withContext(context) {
            MapToOneNotNullSupplier(value).invoke()
        }
        if (result != null) {
            upstream.emit(result as T)
        }
    }
}
