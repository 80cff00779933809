/*
 * Maps each emitted list of configurations to home items in a fixed order: a header, one item per
 * configuration kept by filterPositive, then an add item. The result goes downstream.
 */
package app.meditation

import kotlinx.coroutines.flow.FlowCollector

internal class HomeMappingCollector<T>(
    private val upstream: FlowCollector<List<Labeled>>,
    private val database: MeditationConfigurationRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val configurations = value as List<MeditationConfiguration>
        val items = listOf(HeaderHomeItem.INSTANCE) // header
            .plus(MeditationConfigurationRepository.filterPositive(configurations).map(transform = { ConfigurationHomeItem(it) }))
            .plus(AddHomeItem.INSTANCE) // add
        upstream.emit(items)
    }
}
