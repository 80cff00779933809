package app.meditation;

import app.collections.Intrinsics;
import app.core.Unit;
import app.functions.Mapper;
import app.sql.PreparedStatement;

/**
 * Binds one id string to parameter 0 of a statement. Variant 0 takes the id from a ByIdQuery, any
 * other variant from a plain string.
 */
public final class DatabaseExecuteLambda implements Mapper {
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
            case 0:
                MeditationQueries.ByIdQuery byIdQuery = (MeditationQueries.ByIdQuery) obj2;
                PreparedStatement statement = (PreparedStatement) obj;
                Intrinsics.checkNotNullParameter(byIdQuery, "this$0");
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(byIdQuery.id, 0);
                return Unit.INSTANCE;
            default:
                String str = (String) obj2;
                PreparedStatement statement2 = (PreparedStatement) obj;
                Intrinsics.checkNotNullParameter(str, "$id");
                Intrinsics.checkNotNullParameter(statement2, "$this$execute");
                statement2.bindString(str, 0);
                return Unit.INSTANCE;
        }
    }
}
