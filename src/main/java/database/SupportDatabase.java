/*
 * Database handle contract covering transactions, compiled statements, raw SQL execution and
 * cursor queries, one of which takes a CancellationSignal.
 */
package database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SQLiteStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SQLiteQuery query);

    Cursor query(SQLiteQuery query, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();
}
