/*
 * Stores, reads and deletes meditation configurations in the meditationConfiguration table,
 * converting the phases column to and from its typed form through the supplied adapter. Each write
 * method runs its statement, waits for it to finish, then notifies listeners registered under the
 * table name. That way, any live query on the table, including ByIdQuery, re-runs and sees the
 * change. Reads map cursor columns by position in the order id, name, phases.
 */
package app.meditation

import app.cash.sqldelight.Query
import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class MeditationConfigurationQueries(
  driver: SqlDriver,
  @JvmField val meditationConfigurationAdapter: MeditationConfiguration.Adapter,
) : SuspendingTransacterImpl(driver) {
  /**
   * Rows with a null id or phases throw on the !! assertions, while name may stay null; the stored
   * phases text is decoded by phasesAdapter.
   */
  fun selectAll(): Query<MeditationConfiguration> = Query(-63089560,
      arrayOf("meditationConfiguration"), driver, "MeditationConfiguration.sq", "selectAll", """
      |SELECT meditationConfiguration.id, meditationConfiguration.name, meditationConfiguration.phases
      |  FROM meditationConfiguration
      """.trimMargin()) { cursor ->
    MeditationConfiguration(
      id = cursor.getString(0)!!,
      name = cursor.getString(1),
      phases = meditationConfigurationAdapter.phasesAdapter.decode(cursor.getString(2)!!)
    )
  }

  /**
   * With INSERT OR REPLACE, SQLite deletes any row that conflicts on a unique constraint and then
   * inserts this one.
   */
  suspend fun upsert(configuration: MeditationConfiguration) {
    driver.execute(-1940663636, """
    |INSERT OR REPLACE INTO meditationConfiguration (id, name, phases)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3) {
      bindString(0, configuration.id)
      bindString(1, configuration.name)
      bindString(2, meditationConfigurationAdapter.phasesAdapter.encode(configuration.phases))
    }.await()
    // Notification comes after await so that listeners re-query only once the write is done.
    notifyQueries(-1940663636) { emit ->
      emit("meditationConfiguration")
    }
  }

  suspend fun deleteById(id: String) {
    driver.execute(1464810266, """
    |DELETE FROM meditationConfiguration
    |  WHERE id = ?
    """.trimMargin(), 1) {
      bindString(0, id)
    }.await()
    notifyQueries(1464810266) { emit ->
      emit("meditationConfiguration")
    }
  }

  suspend fun deleteAll() {
    // The statement has no parameters, so the count is 0 and no binder is passed.
    driver.execute(1294176601, """DELETE FROM meditationConfiguration""", 0).await()
    notifyQueries(1294176601) { emit ->
      emit("meditationConfiguration")
    }
  }

  /**
   * The caller supplies the mapper, so one SQL lookup can yield any row type T.
   */
  inner class ByIdQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * LIMIT 1 caps the result at a single row, and the id is bound to the only placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
        -261795697, """
        |SELECT meditationConfiguration.id, meditationConfiguration.name, meditationConfiguration.phases
        |  FROM meditationConfiguration
        |  WHERE id = ?
        |  LIMIT 1
        """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    /**
     * This key matches the name the write methods emit, which is what makes this query refresh
     * after their changes.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("meditationConfiguration", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("meditationConfiguration", listener = listener)
    }

    override fun toString(): String = "MeditationConfiguration.sq:byId"
  }
}
