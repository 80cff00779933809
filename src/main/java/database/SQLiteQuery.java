package database;

/**
 * A query with its SQL text and the arguments it binds to a program before it runs.
 */
public interface SQLiteQuery {
    String getSql();

    void bindTo(SQLiteProgram program);
}
