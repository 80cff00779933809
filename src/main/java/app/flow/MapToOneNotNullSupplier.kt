/*
 * Suspends while it fetches the query's single row, or null when there is none.
 */
package app.flow

import app.cash.sqldelight.Query
import app.cash.sqldelight.async.coroutines.awaitAsOneOrNull

class MapToOneNotNullSupplier(private val source: Query<Any>) {
    suspend operator fun invoke() = source.awaitAsOneOrNull()
}
