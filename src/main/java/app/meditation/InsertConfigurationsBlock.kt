package app.meditation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores the configurations made from the stored meditations, in the given order. */
class InsertConfigurationsBlock(
  private val configurations: List<MeditationConfiguration>,
  private val component: CalendarViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    configurations.forEach { component.configurationStore.upsert(it) }
  }
}
