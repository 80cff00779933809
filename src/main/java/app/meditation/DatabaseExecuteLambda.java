/*
 * Binds one string id as parameter 0 of a SQLDelight prepared statement. The variant chosen at
 * construction decides whether the id is read from a by-id query object or was captured as a plain
 * string up front.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.SqlPreparedStatement;

public final class DatabaseExecuteLambda implements Function1 {
    public final Object argument;
    public final int variant;

    public DatabaseExecuteLambda(int i, Object obj) {
        this.variant = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.argument;
        switch (i) {
            // Variant 0 calls getId on the query only when the statement is bound, not when this
            // object is built.
            case 0:
                MeditationConfigurationQueries.ByIdQuery byIdQuery = (MeditationConfigurationQueries.ByIdQuery) obj2;
                SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(byIdQuery, "this$0");
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(0, byIdQuery.getId());
                return Unit.INSTANCE;
            // Every other variant casts the captured argument to String, so a non-string argument
            // fails with ClassCastException here.
            default:
                String str = (String) obj2;
                SqlPreparedStatement statement2 = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(str, "$id");
                Intrinsics.checkNotNullParameter(statement2, "$this$execute");
                statement2.bindString(0, str);
                return Unit.INSTANCE;
        }
    }
}
