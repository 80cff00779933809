/*
 * Reads each emitted number as milliseconds, turns it into a Duration and emits that downstream.
 */
package app.meditation

import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class MeditationTotalTimeCollector<T> (
    private val upstream: FlowCollector<Duration>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Number fails the cast; any fractional part is dropped by toLong.
        val millis = (value as Number).toLong()
        val duration = millis.toDuration(DurationUnit.MILLISECONDS)
        upstream.emit(duration)
    }
}
