package app.schema

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * Schema of MeditationTimer.db, version 7.
 *
 * - meditation: one recorded meditation. started and ended are epoch milliseconds; the local
 *   dates are yyyyMMdd numbers, the local times nanoseconds of the day, the zones zone ids.
 * - meditationPhase: the phases of a recorded meditation, numbered from 1; durations in
 *   milliseconds, sounds by identifier.
 * - meditationConfiguration: saved configurations, their phases as JSON text.
 * - meditationSession: sessions of the first versions, moved into meditation and meditationPhase
 *   on start (MeditationTimerMigration) and kept only for that.
 */
class DatabaseSchema : SqlSchema<QueryResult.Value<Unit>> {
  override val version: Long
    get() = VERSION

  override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
    TABLES.forEach { table -> driver.execute(null, table.createSql(ifNotExists = false), 0) }
    driver.execute(null, CREATE_PHASE_INDEX, 0)
    return QueryResult.Unit
  }

  /**
   * Brings a file of an older version to this one: tables it lacks are created and columns its
   * tables lack are added (added columns start out NULL; MeditationTimerMigration fills the local
   * dates, times and zones of such meditations in). The [callbacks] run afterwards, in version
   * order, for the versions passed.
   */
  override fun migrate(
    driver: SqlDriver,
    oldVersion: Long,
    newVersion: Long,
    vararg callbacks: AfterVersion,
  ): QueryResult.Value<Unit> {
    TABLES.forEach { table ->
      val existing = columnsOf(driver, table.name)
      if (existing.isEmpty()) {
        driver.execute(null, table.createSql(ifNotExists = true), 0)
      } else {
        table.columns
          .filter { column -> column.name !in existing }
          .forEach { column -> driver.execute(null, "ALTER TABLE ${table.name} ADD COLUMN ${column.definition}", 0) }
      }
    }
    driver.execute(null, CREATE_PHASE_INDEX, 0)
    callbacks
      .filter { it.afterVersion in oldVersion until newVersion }
      .sortedBy { it.afterVersion }
      .forEach { it.block(driver) }
    return QueryResult.Unit
  }

  private fun columnsOf(driver: SqlDriver, table: String): Set<String> =
    driver.executeQuery(null, "PRAGMA table_info($table)", { cursor ->
      val names = mutableSetOf<String>()
      // table_info rows: cid, name, type, notnull, dflt_value, pk
      while (cursor.next().value) {
        cursor.getString(1)?.let(names::add)
      }
      QueryResult.Value(names)
    }, 0).value

  private class Column(val name: String, type: String) {
    val definition = "$name $type"
  }

  private class Table(val name: String, val columns: List<Column>, private val constraints: String? = null) {
    fun createSql(ifNotExists: Boolean): String = buildString {
      append("CREATE TABLE ")
      if (ifNotExists) append("IF NOT EXISTS ")
      append(name).append(" (\n  ")
      append(columns.joinToString(",\n  ") { it.definition })
      if (constraints != null) append(",\n  ").append(constraints)
      append("\n)")
    }
  }

  private companion object {
    const val VERSION = 7L

    const val CREATE_PHASE_INDEX = "CREATE INDEX IF NOT EXISTS meditationPhase_meditationId ON meditationPhase(meditationId)"

    val TABLES = listOf(
      Table("meditation", listOf(
        Column("id", "TEXT NOT NULL PRIMARY KEY"),
        Column("started", "INTEGER NOT NULL"),
        Column("ended", "INTEGER NOT NULL"),
        Column("startLocalDate", "INTEGER"),
        Column("startLocalTime", "INTEGER"),
        Column("startTimeZone", "TEXT"),
        Column("endLocalDate", "INTEGER"),
        Column("endLocalTime", "INTEGER"),
        Column("endTimeZone", "TEXT"),
        Column("name", "TEXT"),
      )),
      // No ON DELETE action: INSERT OR REPLACE of a meditation (its upsert) deletes and re-adds the
      // row, which must leave its phases in place. Phases are deleted before their meditation.
      Table("meditationPhase", listOf(
        Column("id", "TEXT NOT NULL PRIMARY KEY"),
        Column("meditationId", "TEXT NOT NULL"),
        Column("number", "INTEGER NOT NULL"),
        Column("duration", "INTEGER NOT NULL"),
        Column("sound", "TEXT NOT NULL"),
      ), "FOREIGN KEY (meditationId) REFERENCES meditation(id)"),
      Table("meditationConfiguration", listOf(
        Column("id", "TEXT NOT NULL PRIMARY KEY"),
        Column("name", "TEXT"),
        Column("phases", "TEXT NOT NULL"),
      )),
      Table("meditationSession", listOf(
        Column("id", "TEXT NOT NULL PRIMARY KEY"),
        Column("preTime", "INTEGER NOT NULL"),
        Column("time", "INTEGER NOT NULL"),
        Column("sound", "TEXT NOT NULL"),
        Column("started", "INTEGER NOT NULL"),
        Column("ended", "INTEGER NOT NULL"),
        Column("preTimeFrequency", "INTEGER NOT NULL"),
        Column("timeFrequency", "INTEGER NOT NULL"),
      )),
    )
  }
}
