@file:JvmName("MeditationPhaseRows")

package app.timersession

import app.meditation.MeditationPhase
import app.meditation.MeditationPhaseDto
import com.vanniktech.feature.meditationtimer.Sound

/** The meditationPhase row of a phase of the current meditation. */
fun MeditationPhaseDto.toRow(): MeditationPhase = MeditationPhase(id, meditationId, number, duration, Sound(sound))
