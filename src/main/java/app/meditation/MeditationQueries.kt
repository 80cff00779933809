/*
 * Holds the SQL for the meditation table: reads that join meditations to their phases, plain
 * column reads, and writes that delete or replace rows. Every read is a Query tagged with the
 * tables it depends on. Every write notifies both meditation and meditationPhase, so live queries
 * over either table re-run. Rows are mapped by cursor position, so a SELECT list and its mapper
 * must change together.
 */
package app.meditation

import app.cash.sqldelight.Query
import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.vanniktech.feature.meditationtimer.Sound
import kotlinx.datetime.TimeZone

public class MeditationQueries(
  driver: SqlDriver,
  @JvmField val meditationAdapter: Meditation.Companion,
  private val meditationPhaseAdapter: MeditationPhase.Builder,
) : SuspendingTransacterImpl(driver) {
  /**
   * Returns one flat row per phase that has a positive duration, ordered by meditation end time
   * and then phase number. A meditation whose phases all have zero or negative duration gives no
   * rows.
   */
  public fun joined(): Query<Any> {
    // One factory is made per joined() call and gets every row this Query object maps, including
    // rows from later re-runs.
    val factory = JoinedMeditationFactory()
    // Cursor indexes follow the SELECT list, which leaves out both time zone columns. The non-null
    // assertions throw if id, started or duration is null.
    return Query(1_020_491_486, arrayOf("meditation", "meditationPhase"), driver, "Meditation.sq", "joined",
      """
      |SELECT
      |  meditation.id AS meditationId,
      |  meditation.started AS meditationStarted,
      |  meditation.ended AS meditationEnded,
      |  meditation.startLocalDate AS meditationStartLocalDate,
      |  meditation.startLocalTime AS meditationStartLocalTime,
      |  meditation.endLocalDate AS meditationEndLocalDate,
      |  meditation.endLocalTime AS meditationEndLocalTime,
      |  meditation.name AS meditationName,
      |  meditationPhase.duration AS meditationPhaseDuration,
      |  meditationPhase.sound AS meditationPhaseSound
      |  FROM meditation
      |  JOIN meditationPhase
      |    ON meditationPhase.meditationId = meditation.id
      |  WHERE meditationPhaseDuration > 0
      |  ORDER BY meditation.ended ASC, meditationPhase.number ASC
      """.
      trimMargin()) { cursor ->
        factory.invoke(
          cursor.getString(0)!!,
          cursor.getDateTime(1)!!,
          cursor.getDateTime(2),
          cursor.getLocalDate(3),
          cursor.getLocalTime(4),
          cursor.getLocalDate(5),
          cursor.getLocalTime(6),
          cursor.getString(7),
          cursor.getDuration(8)!!,
          cursor.getString(9)?.let(::Sound)
        )
      }
  }

  /**
   * Meditations that lack a local start or end date, time or zone (rows written before those
   * columns existed, legacy sessions moved over, imports of older exports). MeditationTimerMigration
   * fills them in.
   */
  public fun allStartEndNull(): Query<Meditation> = Query(-1_245_761_904, arrayOf("meditation"), driver, "Meditation.sq",
    "allStartEndNull", """
    |$MEDITATION_COLUMNS
    |  WHERE startLocalDate IS NULL OR startLocalTime IS NULL OR startTimeZone IS NULL
    |    OR endLocalDate IS NULL OR endLocalTime IS NULL OR endTimeZone IS NULL
    """.trimMargin(), ::meditationOf)

  /** Every stored meditation, oldest start first (the export). */
  public fun selectAll(): Query<Meditation> = Query(1_733_062_918, arrayOf("meditation"), driver, "Meditation.sq",
    "selectAll", """
    |$MEDITATION_COLUMNS
    |  ORDER BY meditation.started ASC
    """.trimMargin(), ::meditationOf)

  /** A row of [MEDITATION_COLUMNS]. */
  private fun meditationOf(cursor: SqlCursor): Meditation = Meditation(
    cursor.getString(0)!!,
    cursor.getDateTime(1)!!,
    cursor.getDateTime(2)!!,
    cursor.getLocalDate(3),
    cursor.getLocalTime(4),
    cursor.getString(5)?.let(TimeZone::of),
    cursor.getLocalDate(6),
    cursor.getLocalTime(7),
    cursor.getString(8)?.let(TimeZone::of),
    cursor.getString(9),
  )

  public suspend fun deleteAll() {
    // await() suspends until the driver has run the delete, so listeners are told only after the
    // rows are gone.
    driver.execute(1_813_726_273, """DELETE FROM meditation""", 0).await()
    // Execute and notifyQueries use the same identifier. meditationPhase listeners are told too,
    // so queries that join both tables refresh.
    notifyQueries(1_813_726_273) { emit ->
      emit("meditation")
      emit("meditationPhase")
    }
  }

  /**
   * Notifies listeners on both tables even when no row has this id.
   */
  public suspend fun deleteById(id: String) {
    driver.execute(390_980_914, """
        |DELETE FROM meditation
        |  WHERE id = ?
        """.trimMargin(), 1) {
          bindString(0, id)
        }.await()
    notifyQueries(390_980_914) { emit ->
      emit("meditation")
      emit("meditationPhase")
    }
  }

  /**
   * INSERT OR REPLACE deletes any row that conflicts on a unique key and inserts this one. A
   * column left null in major ends up null, not at its old value.
   */
  public suspend fun upsert(major: Meditation) {
    driver.execute(1_336_625_348, """
        |INSERT OR REPLACE INTO meditation (id, started, ended, startLocalDate, startLocalTime, startTimeZone, endLocalDate, endLocalTime, endTimeZone, name)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 10) {
          // Bind indexes 0 to 9 follow the INSERT column list, so a new column needs a
          // placeholder, a bind and a higher count than 10.
          bindString(0, major.meditationId)
          bindDateTime(1, major.started)
          bindDateTime(2, major.ended)
          bindLocalDate(3, major.startLocalDate)
          bindLocalTime(4, major.startLocalTime)
          // Zones are stored as their id string, or null. meditationOf rebuilds them with
          // TimeZone.of.
          bindString(5, major.startTimeZone?.id)
          bindLocalDate(6, major.endLocalDate)
          bindLocalTime(7, major.endLocalTime)
          bindString(8, major.endTimeZone?.id)
          bindString(9, major.name)
        }.await()
    notifyQueries(1_336_625_348) { emit ->
      emit("meditation")
      emit("meditationPhase")
    }
  }

  /**
   * Runs the single-meditation join and registers its listener on both tables. Mapping is left to
   * the caller's mapper, which must read the twelve columns below by position.
   */
  public inner class JoinedByIdQuery<out T : Any>(
    public val meditationId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("meditation", "meditationPhase", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("meditation", "meditationPhase", listener = listener)
    }

    /**
     * Keeps only phases with positive duration, in phase number order, so a meditation without
     * such phases gives no rows. Unlike joined, it selects both time zones, at indexes 5 and 8.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(645_965_776, """
    |SELECT
    |  meditation.id AS meditationId,
    |  meditation.started AS meditationStarted,
    |  meditation.ended AS meditationEnded,
    |  meditation.startLocalDate AS meditationStartLocalDate,
    |  meditation.startLocalTime AS meditationStartLocalTime,
    |  meditation.startTimeZone AS meditationStartTimeZone,
    |  meditation.endLocalDate AS meditationEndLocalDate,
    |  meditation.endLocalTime AS meditationEndLocalTime,
    |  meditation.endTimeZone AS meditationEndTimeZone,
    |  meditation.name AS meditationName,
    |  meditationPhase.duration AS meditationPhaseDuration,
    |  meditationPhase.sound AS meditationPhaseSound
    |  FROM meditation
    |  JOIN meditationPhase
    |    ON meditationPhase.meditationId = meditation.id
    |  WHERE meditation.id = ? AND meditationPhaseDuration > 0
    |  ORDER BY meditation.ended DESC, meditationPhase.number ASC
    """.trimMargin(), mapper, 1) {
    bindString(0, meditationId)
  }

    override fun toString(): String = "Meditation.sq:joinedById"
  }
}

/** The meditation table's columns, in the order meditationOf reads them. */
private const val MEDITATION_COLUMNS = "SELECT meditation.id, meditation.started, meditation.ended, meditation.startLocalDate, " +
  "meditation.startLocalTime, meditation.startTimeZone, meditation.endLocalDate, meditation.endLocalTime, meditation.endTimeZone, " +
  "meditation.name FROM meditation"
