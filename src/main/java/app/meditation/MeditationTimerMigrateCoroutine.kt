/*
 * Converts each legacy session into a new meditation with the same id and times, plus numbered
 * phases built from its durations, and then deletes the legacy row.
 */
package app.meditation

import java.util.UUID

suspend fun MeditationTimerMigrator.migrateMeditationSessions(items: List<MeditationSession>) {
    items.forEach { old ->
        val newMeditation = Meditation(
            old.id,
            old.started,
            old.ended,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        database.meditationQueries.upsert(newMeditation)

        // Pre-time phases come before the main time phases.
        val allTimeFrequencies = buildList {
            // For example, preTimeFrequency 2, preTime 60, timeFrequency 1 and time 300 give the
            // list [60, 60, 300].
            repeat(old.preTimeFrequency) {
                add(old.preTime)
            }
            repeat(old.timeFrequency) {
                add(old.time)
            }
        }

        // Durations of zero or less are dropped before numbering, so the phase positions run 1, 2,
        // 3 without gaps.
        allTimeFrequencies.filter { it > 0 }.forEachIndexed { index, duration ->
            val newTimeSession = MeditationPhase(
                UUID.randomUUID().toString(),
                newMeditation.meditationId,
                index + 1,
                duration,
                old.sound,
            )
            database.meditationPhaseQueries.insert(newTimeSession)
        }

        // Deletion comes last, after the new rows are written.
        database.meditationSessionQueries.deprecatedDeleteById(old.id)
    }
}
