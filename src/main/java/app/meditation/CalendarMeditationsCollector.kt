/*
 * Turns each emitted list of meditation configurations into calendar data. The list is handed,
 * with the repository, to CalendarLoader on the default dispatcher, and the result is emitted
 * downstream. Every value must be such a list, since the cast is unchecked.
 */
package app.meditation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CalendarMeditationsCollector<T>(
    private val upstream: FlowCollector<app.calendar.CalendarData>,
    private val database: MeditationConfigurationRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val meditations = value as List<MeditationConfiguration>
        val configurations = withContext(context = Dispatchers.Default) {
            CalendarLoader(
                database = database,
                configurations = meditations,
            )
        }
        upstream.emit(configurations)
    }
}
