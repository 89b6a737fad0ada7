package app.user;

import storage.LocalDatabase;
import storage.SharedStatement;

public final class ClearSessionStatement extends SharedStatement {
  public ClearSessionStatement(final LocalDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // No WHERE clause, so every row is removed.
    final String _query = "DELETE FROM session_table";
    return _query;
  }
}
