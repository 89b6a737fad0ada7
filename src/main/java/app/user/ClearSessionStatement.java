/*
 * Supplies the SQL that deletes every row of session_table; SessionDaoImpl.clear acquires and runs
 * it.
 */
package app.user;

import androidx.room.RoomDatabase;
import storage.SharedStatement;

public final class ClearSessionStatement extends SharedStatement {
  public ClearSessionStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM session_table";
    return _query;
  }
}
