package app.meditation

import app.cash.sqldelight.ColumnAdapter

/**
 * A saved meditation configuration: its phases in the order they are played. A configuration
 * without a name is stored with a NULL name and shown by its phases instead.
 */
data class MeditationConfiguration(
  @JvmField val id: String,
  @JvmField val name: String?,
  @JvmField val phases: List<MeditationEntryPhase>,
) {
  /**
   * Column adapters of the meditationConfiguration table.
   */
  open class Adapter(
    @JvmField val phasesAdapter: ColumnAdapter<List<MeditationEntryPhase>, String>,
  )

  /**
   * The adapter the database is built with: phases are stored as JSON text, written and read with
   * the same serializer as [ConfigurationInsertAction] and [PhasesCodec.decodePhases].
   */
  class Defaults : Adapter(PhasesColumnAdapter)

  /**
   * List of phases <-> JSON text.
   */
  object PhasesColumnAdapter : ColumnAdapter<List<MeditationEntryPhase>, String> {
    override fun decode(databaseValue: String): List<MeditationEntryPhase> =
      @Suppress("UNCHECKED_CAST")
      (PhasesCodec.decodePhases(databaseValue) as List<MeditationEntryPhase>)

    override fun encode(value: List<MeditationEntryPhase>): String =
      LazyHolder.lazyValue.encodeToString(PhasesCodec.phasesSerializer, value)
  }
}
