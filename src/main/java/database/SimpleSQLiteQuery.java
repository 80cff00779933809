/*
 * Wraps a fixed SQL string as an SQLiteQuery. The nested ArgumentBinder maps an array of Java
 * values onto an SQLiteProgram's typed bind calls, choosing the call from each value's runtime
 * type.
 */
package database;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleSQLiteQuery implements SQLiteQuery {
    public final String query;

    public static final class ArgumentBinder {
        /**
         * Parameter indices are 1-based, because index is incremented before binding; for example
         * {null, 5, "x"} becomes bindNull(1), bindLong(2, 5) and bindString("x", 3). A null array
         * binds nothing.
         */
        public static void bindArguments(SQLiteProgram program, Object[] args) {
            double doubleValue;
            long longValue;
            if (args != null) {
                int length = args.length;
                int index = 0;
                while (index < length) {
                    Object arg = args[index];
                    index++;
                    if (arg == null) {
                        program.bindNull(index);
                    } else if (arg instanceof byte[]) {
                        program.bindBlob(index, (byte[]) arg);
                    } else {
                        // Float and Double both go through bindDouble, with a Float widened to
                        // double first.
                        if (arg instanceof Float) {
                            doubleValue = (double) ((Number) arg).floatValue();
                        } else if (arg instanceof Double) {
                            doubleValue = ((Number) arg).doubleValue();
                        } else {
                            // Long, Integer, Short, Byte and Boolean all go through bindLong; a
                            // Boolean becomes 1 for true and 0 for false.
                            if (arg instanceof Long) {
                                longValue = ((Number) arg).longValue();
                            } else if (arg instanceof Integer) {
                                longValue = (long) ((Number) arg).intValue();
                            } else if (arg instanceof Short) {
                                longValue = (long) ((Number) arg).shortValue();
                            } else {
                                if (arg instanceof Byte) {
                                    longValue = (long) ((Number) arg).byteValue();
                                } else if (arg instanceof String) {
                                    program.bindString((String) arg, index);
                                    continue;
                                } else if (arg instanceof Boolean) {
                                    if (((Boolean) arg).booleanValue()) {
                                        longValue = 1;
                                    } else {
                                        longValue = 0;
                                    }
                                } else {
                                    // Any other type throws, and the message gives the 1-based
                                    // index of the failing value.
                                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                                }
                            }
                            program.bindLong(index, longValue);
                            continue;
                        }
                        program.bindDouble(doubleValue, index);
                    }
                }
            }
        }
    }

    public SimpleSQLiteQuery(String query) {
        // A null query throws here, so getSql never returns null.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final void bindTo(SQLiteProgram program) {
    }

    @Override
    public final String getSql() {
        return this.query;
    }
}
