/*
 * Stand-in for SQLDelight's Android driver (app.cash.sqldelight:android-driver), whose AAR is not
 * served. A small real driver over the served androidx.sqlite SupportSQLite API: statements are
 * compiled and run on the SupportSQLiteDatabase, queries are read through its cursors,
 * transactions are the database's own, and table listeners are notified as SQLDelight's
 * generated queries ask. Only the members the app calls are here.
 */
package app.cash.sqldelight.driver.android

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.CursorWindow
import android.os.Build
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * A [SqlDriver] over a [SupportSQLiteDatabase], either given directly or opened (writable) from
 * [openHelper] on first use. Compiled statements of [execute] calls that carry an identifier are
 * kept in a least-recently-used cache of [cacheSize] entries. [windowSizeBytes], when set, is the
 * cursor window size of queries (Android 9 and later).
 */
class AndroidSqliteDriver(
  private val openHelper: SupportSQLiteOpenHelper?,
  database: SupportSQLiteDatabase?,
  private val cacheSize: Int,
  private val windowSizeBytes: Long?,
) : SqlDriver {
  init {
    require((openHelper != null) xor (database != null)) { "Give either an open helper or a database" }
  }

  constructor(openHelper: SupportSQLiteOpenHelper) : this(openHelper, null, DEFAULT_CACHE_SIZE, null)

  /** The database worked on: the given one, or the open helper's writable database. */
  private val sqlite: SupportSQLiteDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    database ?: openHelper!!.writableDatabase
  }

  private val transactions = ThreadLocal<Transacter.Transaction?>()

  private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

  private val statements = object : LinkedHashMap<Int, SupportSQLiteStatement>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, SupportSQLiteStatement>): Boolean {
      val evict = size > cacheSize
      if (evict) eldest.value.close()
      return evict
    }
  }

  override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) {
      queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
    }
  }

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) {
      queryKeys.forEach { listeners[it]?.remove(listener) }
    }
  }

  override fun notifyListeners(vararg queryKeys: String) {
    val toNotify = linkedSetOf<Query.Listener>()
    synchronized(listeners) {
      queryKeys.forEach { key -> listeners[key]?.let { toNotify.addAll(it) } }
    }
    toNotify.forEach { it.queryResultsChanged() }
  }

  override fun newTransaction(): QueryResult<Transacter.Transaction> {
    val enclosing = transactions.get()
    val transaction = Transaction(enclosing)
    transactions.set(transaction)
    if (enclosing == null) {
      sqlite.beginTransactionNonExclusive()
    }
    return QueryResult.Value(transaction)
  }

  override fun currentTransaction(): Transacter.Transaction? = transactions.get()

  private inner class Transaction(
    override val enclosingTransaction: Transacter.Transaction?,
  ) : Transacter.Transaction() {
    override fun endTransaction(successful: Boolean): QueryResult<Unit> {
      if (enclosingTransaction == null) {
        if (successful) {
          sqlite.setTransactionSuccessful()
        }
        sqlite.endTransaction()
      }
      transactions.set(enclosingTransaction)
      return QueryResult.Unit
    }
  }

  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<Long> {
    val cached = identifier?.let { synchronized(statements) { statements.remove(it) } }
    val statement = cached ?: sqlite.compileStatement(sql)
    try {
      statement.clearBindings()
      if (binders != null) {
        StatementBinder(statement).binders()
      }
      return QueryResult.Value(statement.executeUpdateDelete().toLong())
    } finally {
      if (identifier != null) {
        synchronized(statements) { statements.put(identifier, statement)?.close() }
      } else {
        statement.close()
      }
    }
  }

  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<R> {
    val query = BoundQuery(sql, parameters)
    if (binders != null) {
      query.binders()
    }
    return sqlite.query(query).use { cursor ->
      if (windowSizeBytes != null && Build.VERSION.SDK_INT >= 28 && cursor is AbstractWindowedCursor) {
        cursor.window = CursorWindow(null, windowSizeBytes)
      }
      mapper(CursorReader(cursor))
    }
  }

  override fun close() {
    synchronized(statements) {
      statements.values.forEach { it.close() }
      statements.clear()
    }
    if (openHelper != null) openHelper.close() else sqlite.close()
  }

  /** Binds SQLDelight's 0-based parameters to a statement's 1-based arguments. */
  private class StatementBinder(private val statement: SupportSQLiteStatement) : SqlPreparedStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?) {
      if (bytes == null) statement.bindNull(index + 1) else statement.bindBlob(index + 1, bytes)
    }

    override fun bindLong(index: Int, long: Long?) {
      if (long == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, long)
    }

    override fun bindDouble(index: Int, double: Double?) {
      if (double == null) statement.bindNull(index + 1) else statement.bindDouble(index + 1, double)
    }

    override fun bindString(index: Int, string: String?) {
      if (string == null) statement.bindNull(index + 1) else statement.bindString(index + 1, string)
    }

    override fun bindBoolean(index: Int, boolean: Boolean?) {
      bindLong(index, boolean?.let { if (it) 1L else 0L })
    }
  }

  /** A query whose arguments are recorded as they are bound and replayed onto the program. */
  private class BoundQuery(private val text: String, private val argumentCount: Int) : SupportSQLiteQuery, SqlPreparedStatement {
    private val arguments = arrayOfNulls<Any?>(argumentCount)

    override val sql: String get() = text

    override val argCount: Int get() = argumentCount

    override fun bindTo(statement: SupportSQLiteProgram) {
      arguments.forEachIndexed { index, value ->
        when (value) {
          null -> statement.bindNull(index + 1)
          is Long -> statement.bindLong(index + 1, value)
          is Double -> statement.bindDouble(index + 1, value)
          is String -> statement.bindString(index + 1, value)
          is ByteArray -> statement.bindBlob(index + 1, value)
          else -> error("Unsupported argument $value")
        }
      }
    }

    override fun bindBytes(index: Int, bytes: ByteArray?) { arguments[index] = bytes }

    override fun bindLong(index: Int, long: Long?) { arguments[index] = long }

    override fun bindDouble(index: Int, double: Double?) { arguments[index] = double }

    override fun bindString(index: Int, string: String?) { arguments[index] = string }

    override fun bindBoolean(index: Int, boolean: Boolean?) { arguments[index] = boolean?.let { if (it) 1L else 0L } }
  }

  /** Reads an Android cursor; SQL NULL reads as null. */
  private class CursorReader(private val cursor: Cursor) : SqlCursor {
    override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())

    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

    override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
  }

  /**
   * Opens the database through [schema]: a new file is created with it, an older one migrated to
   * its version, running each [callbacks] block after the version it names.
   */
  open class Callback(
    private val schema: SqlSchema<QueryResult.Value<Unit>>,
    private vararg val callbacks: AfterVersion,
  ) : SupportSQLiteOpenHelper.Callback(
    if (schema.version > Int.MAX_VALUE) error("Schema version is larger than Int.MAX_VALUE: ${schema.version}.") else schema.version.toInt(),
  ) {
    override fun onCreate(db: SupportSQLiteDatabase) {
      schema.create(AndroidSqliteDriver(null, db, 1, null))
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
      schema.migrate(AndroidSqliteDriver(null, db, 1, null), oldVersion.toLong(), newVersion.toLong(), *callbacks)
    }
  }

  private companion object {
    const val DEFAULT_CACHE_SIZE = 20
  }
}
