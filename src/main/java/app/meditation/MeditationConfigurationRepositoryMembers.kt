package app.meditation

import app.calendar.CalendarData
import app.cash.sqldelight.Query
import app.flow.AsFlowCollector
import app.flow.MapToOneNotNullCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import kotlin.time.Duration

/*
 * What the screens ask of the configuration repository. The database work runs in the
 * repository's coroutine context (the IO dispatcher); launcher shortcuts are refreshed on the main
 * thread afterwards.
 */

/** Stores the configuration (a blank name as none), replacing one with the same id. */
suspend fun MeditationConfigurationRepository.upsert(configuration: MeditationConfiguration) {
  withContext(coroutineContext) {
    UpsertMeditationRunner(this@upsert, configuration).run()
  }
}

/** Deletes the configuration; the meditations recorded with it stay. */
suspend fun MeditationConfigurationRepository.delete(configuration: MeditationConfiguration) {
  withContext(coroutineContext) {
    database.transaction {
      database.meditationConfigurationQueries.deleteById(configuration.id)
    }
  }
  withContext(Dispatchers.Main) {
    dataStore.updateShortcuts()
  }
}

/** Deletes a recorded meditation with its phases. */
suspend fun MeditationConfigurationRepository.deleteMeditation(meditation: CalendarMeditationSessionEntry) {
  withContext(coroutineContext) {
    database.transaction {
      database.meditationPhaseQueries.deleteByMeditationId(meditation.meditationId)
      database.meditationQueries.deleteById(meditation.meditationId)
    }
  }
}

/**
 * The total time meditated, the summed length of every recorded phase; emits again whenever
 * meditations are recorded, imported or deleted.
 */
fun MeditationConfigurationRepository.meditationTotalTime(): Flow<Duration> = flow {
  val totals = MapToOneNotNullCollector(MeditationTotalTimeCollector<Any>(this), this@meditationTotalTime.coroutineContext)
  @Suppress("UNCHECKED_CAST")
  AsFlowCollector(database.meditationPhaseQueries.totalDuration() as Query<Any>).invoke(totals as FlowCollector<Any>)
}

/**
 * The calendar of the recorded meditations (see CalendarLoader); built again whenever
 * meditations or configurations change.
 */
fun MeditationConfigurationRepository.calendarFlow(): Flow<CalendarData> = flow {
  val configurations = database.meditationConfigurationQueries.selectAll()
  val changes = merge(configurations.changes(), database.meditationQueries.joined().changes()).conflate()
  val calendar = CalendarMeditationsCollector<List<MeditationConfiguration>>(this, this@calendarFlow)
  changes.collect {
    calendar.emit(withContext(this@calendarFlow.coroutineContext) { configurations.executeAsList() })
  }
}

/** Emits once at once, and again after each change of the query's tables. */
private fun Query<*>.changes(): Flow<Unit> = flow {
  val downstream = this
  @Suppress("UNCHECKED_CAST")
  AsFlowCollector(this@changes as Query<Any>).invoke(FlowCollector { downstream.emit(Unit) })
}
