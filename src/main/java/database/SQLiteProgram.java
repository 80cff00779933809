/*
 * Binding contract for a compiled SQL program: each value is bound to a parameter index, and the
 * program is closeable.
 */
package database;

import java.io.Closeable;

public interface SQLiteProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    /**
     * Unlike bindLong and bindBlob, this and bindString take the value before the index.
     */
    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(String value, int index);
}
