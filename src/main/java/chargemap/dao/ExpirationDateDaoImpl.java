/*
 * Stores an expiration date with Room in a table with the single column date. insert writes the
 * value through the insert adapter inside a transaction, and deleteAll empties the table with the
 * shared delete statement. getDate reads back at most one row. Every method passes a Callable and
 * the caller's continuation to CoroutinesRoom.execute, which suspends the caller while Room runs
 * the work.
 */
package chargemap.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.bravania.wl.database.ChargeMapExpirationDate;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpirationDateDaoImpl implements ExpirationDateDao {
  public final RoomDatabase database;

  public final ExpirationDateInsertAdapter insertionAdapter;

  public final ExpirationDateDeleteAdapter deleteAdapter;

  public ExpirationDateDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new ExpirationDateInsertAdapter(database);
    this.deleteAdapter = new ExpirationDateDeleteAdapter(database);
  }

  @Override
  public Object insert(final ChargeMapExpirationDate expirationDate,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the write back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(expirationDate);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after it ends, in the
        // finally block, so a failing delete still returns it to the adapter.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAdapter.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object getDate(final Continuation<? super ChargeMapExpirationDate> p0) {
    // LIMIT 1 has no ORDER BY, so with several stored rows SQLite chooses which one is returned.
    final String _sql = "SELECT * from charge_map_expiration_date_table LIMIT 1";
    // This is a pooled query with no bind arguments, released once in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the query if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ChargeMapExpirationDate>() {
      @Override
      public ChargeMapExpirationDate call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // Despite the variable name, this index points at the date column. A missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final ChargeMapExpirationDate _result;
          // No row means null is returned. A row whose date is NULL gives an object holding a null
          // date, so callers can tell the two cases apart.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result = new ChargeMapExpirationDate(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}
