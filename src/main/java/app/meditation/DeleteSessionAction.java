package app.meditation;

import app.core.Unit;
import app.functions.Mapper;
import app.sql.StatementBinder;

/**
 * Binds the session id as statement parameter 0. Both kinds behave identically; kind only tells
 * instances apart.
 */
public final class DeleteSessionAction implements Mapper {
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
          StatementBinder execute;
          execute = (StatementBinder) item;
          execute.bindString(sessionId, 0);
          return Unit.INSTANCE;
        }
      default:
        {
          StatementBinder execute;
          execute = (StatementBinder) item;
          execute.bindString(sessionId, 0);
          return Unit.INSTANCE;
        }
    }
  }

}
