/*
 * A bindable program that can also be run as an insert or as an update or delete.
 */
package database;

public interface SQLiteStatement extends SQLiteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
