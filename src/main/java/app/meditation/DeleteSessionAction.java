/*
 * Binds the stored session id as parameter 0 of a SQLDelight prepared statement and returns Unit.
 * Both branches of the switch run the same binding, so kind has no effect on the result.
 */
package app.meditation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.SqlPreparedStatement;

public final class DeleteSessionAction implements Function1 {
  public final int kind;

  public final String sessionId;

  public DeleteSessionAction(String id, int kind) {
    super();
    this.kind = kind;
    sessionId = id;
  }

  @Override
  public final Object invoke(Object item) {
    switch (kind) {
      case 0:
        {
          SqlPreparedStatement execute;
          execute = (SqlPreparedStatement) item;
          // The item must be a SqlPreparedStatement. Any other type fails the cast.
          execute.bindString(0, sessionId);
          return Unit.INSTANCE;
        }
      default:
        {
          SqlPreparedStatement execute;
          execute = (SqlPreparedStatement) item;
          execute.bindString(0, sessionId);
          return Unit.INSTANCE;
        }
    }
  }

}
