/*
 * Suspends while it fetches all rows of the wrapped query as a list.
 */
package app.flow

import app.cash.sqldelight.Query
import app.cash.sqldelight.async.coroutines.awaitAsList

class MapToListSupplier(private val source: Query<Any>) {
    suspend operator fun invoke(): List<Any> = source.awaitAsList()
}
