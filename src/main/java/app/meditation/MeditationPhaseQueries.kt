package app.meditation

import app.cash.sqldelight.Query
import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.vanniktech.feature.meditationtimer.Sound

/**
 * Queries of the meditationPhase table: one row per phase of a recorded meditation, numbered from
 * 1 in playing order. Sounds are stored by their identifier, durations in milliseconds.
 */
class MeditationPhaseQueries(
  driver: SqlDriver,
  @JvmField val adapter: MeditationPhase.Builder,
) : SuspendingTransacterImpl(driver) {
  /**
   * The summed duration of all stored phases in milliseconds, 0 when none are stored. Re-runs
   * when phases or meditations change.
   */
  fun totalDuration(): Query<Long> = Query(-1_602_466_318, arrayOf("meditationPhase"), driver, "MeditationPhase.sq",
    "totalDuration", """
    |SELECT COALESCE(SUM(meditationPhase.duration), 0)
    |  FROM meditationPhase
    """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  /** Every stored phase, by meditation and number (the export). */
  fun selectAll(): Query<MeditationPhase> = Query(-1_359_617_330, arrayOf("meditationPhase"), driver, "MeditationPhase.sq",
    "selectAll", """
    |SELECT meditationPhase.id, meditationPhase.meditationId, meditationPhase.number, meditationPhase.duration, meditationPhase.sound
    |  FROM meditationPhase
    |  ORDER BY meditationPhase.meditationId, meditationPhase.number
    """.trimMargin()) { cursor ->
    MeditationPhase(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      Sound(cursor.getString(4)!!),
    )
  }

  /** Adds one phase row; a row with the same id makes it fail. */
  suspend fun insert(timerSessionInsert: MeditationPhase) {
    driver.execute(-1_130_471_082, """
    |INSERT INTO meditationPhase (id, meditationId, number, duration, sound)
    |VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
      bindPhase(timerSessionInsert)
    }.await()
    notifyQueries(-1_130_471_082) { emit ->
      emit("meditationPhase")
    }
  }

  /** Adds one phase row, replacing a row with the same id. */
  suspend fun upsert(meditationPhase: MeditationPhase) {
    driver.execute(-1_085_304_871, """
    |INSERT OR REPLACE INTO meditationPhase (id, meditationId, number, duration, sound)
    |VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
      bindPhase(meditationPhase)
    }.await()
    notifyQueries(-1_085_304_871) { emit ->
      emit("meditationPhase")
    }
  }

  /** Deletes the phases of one meditation (before the meditation itself is deleted). */
  suspend fun deleteByMeditationId(meditationId: String) {
    driver.execute(-482_915_774, """
    |DELETE FROM meditationPhase
    |  WHERE meditationId = ?
    """.trimMargin(), 1) {
      bindString(0, meditationId)
    }.await()
    notifyQueries(-482_915_774) { emit ->
      emit("meditation")
      emit("meditationPhase")
    }
  }

  suspend fun deleteAll() {
    driver.execute(1_474_553_226, """DELETE FROM meditationPhase""", 0).await()
    notifyQueries(1_474_553_226) { emit ->
      emit("meditationPhase")
    }
  }

  private fun app.cash.sqldelight.db.SqlPreparedStatement.bindPhase(phase: MeditationPhase) {
    bindString(0, phase.id)
    bindString(1, phase.meditationId)
    bindLong(2, phase.number.toLong())
    bindLong(3, phase.duration)
    bindString(4, phase.sound.identifier)
  }
}
