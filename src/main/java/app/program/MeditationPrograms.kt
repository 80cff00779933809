@file:JvmName("MeditationPrograms")

package app.program

import app.meditation.MeditationConfiguration
import app.meditation.MeditationEntryPhase
import java.util.UUID

/**
 * A new configuration (with a new random id) of [phases] named [name]; null when there are no
 * phases to make one of.
 */
fun createMeditationProgram(name: String?, phases: List<MeditationEntryPhase>): MeditationConfiguration? =
  if (phases.isEmpty()) null else MeditationConfiguration(UUID.randomUUID().toString(), name, phases)

/** The summed length of the configuration's phases in milliseconds. */
fun totalDurationMillis(configuration: MeditationConfiguration): Long = configuration.phases.sumOf { it.duration }
