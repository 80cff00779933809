/*
 * Runs SQL against the meditationSession table through a SqlDriver: deleting every row, deleting
 * one row by id, and building a re-runnable select of all rows. Each delete awaits the driver's
 * result and then notifies listeners registered for the meditationSession table, so open queries
 * on it refresh. The select decodes the sound, start, end and two frequency columns through the
 * adapters held by the given SessionMarker.
 */
package app.meditation

import app.cash.sqldelight.Query
import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.vanniktech.feature.meditationtimer.Sound
import kotlinx.datetime.Instant

public class MeditationSessionQueries(
  driver: SqlDriver,
  private val adapter: MeditationSession.SessionMarker,
) : SuspendingTransacterImpl(driver) {
  public suspend fun deprecatedDeleteAll() {
    driver.execute(751133894, """DELETE FROM meditationSession""", 0).await()
    notifyQueries(751133894) { emit -> emit("meditationSession") }
  }

  public suspend fun deprecatedDeleteById(id: String) {
    driver.execute(1810355533, """
        |DELETE
        |  FROM meditationSession
        |  WHERE id = ?
        """.trimMargin(), 1) {
          bindString(0, id)
        }.await()
    notifyQueries(1810355533) { emit -> emit("meditationSession") }
  }

  /**
   * Maps each row straight into MeditationSession, keeping the column order.
   */
  public fun deprecatedSelectAll(): Query<MeditationSession> = deprecatedSelectAll { id, preTime, time, sound, started,
      ended, preTimeFrequency, timeFrequency ->
    MeditationSession(
      id,
      preTime,
      time,
      sound,
      started,
      ended,
      preTimeFrequency,
      timeFrequency
    )
  }

  /**
   * Rows come with the latest end first, and ties are ordered by time and then preTime ascending.
   * Each column is read with a non-null assertion, so a NULL in any column throws instead of
   * reaching the mapper.
   */
  public fun <T : Any> deprecatedSelectAll(mapper: (
    id: String,
    preTime: Long,
    time: Long,
    sound: Sound,
    started: Instant,
    ended: Instant,
    preTimeFrequency: Int,
    timeFrequency: Int,
  ) -> T): Query<T> = Query(-606132267, arrayOf("meditationSession"), driver, "MeditationSession.sq", "deprecatedSelectAll", """
      |SELECT meditationSession.id, meditationSession.preTime, meditationSession.time, meditationSession.sound, meditationSession.started, meditationSession.ended, meditationSession.preTimeFrequency, meditationSession.timeFrequency
      |  FROM meditationSession
      |  ORDER BY ended DESC, time, preTime
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      adapter.soundAdapter.decode(cursor.getString(3)!!),
      adapter.startedAdapter.decode(cursor.getLong(4)!!),
      adapter.endedAdapter.decode(cursor.getLong(5)!!),
      adapter.preTimeFrequencyAdapter.decode(cursor.getLong(6)!!),
      adapter.timeFrequencyAdapter.decode(cursor.getLong(7)!!),
    )
  }
}
