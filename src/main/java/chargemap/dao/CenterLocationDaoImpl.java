/*
 * Stores the map center location with Room. Each method wraps its SQL in a Callable and passes it,
 * along with the caller's continuation, to CoroutinesRoom.execute, which suspends the caller while
 * Room runs the work. The Object return follows the Kotlin suspend-function convention: it is
 * either the result or a suspension marker. Writes go through adapters built once in the
 * constructor, inside explicit transactions. Reads build a pooled one-shot query on each call and
 * pass a cancellation signal with it.
 */
package chargemap.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.bravania.wl.database.ChargeMapCenterLocation;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CenterLocationDaoImpl implements CenterLocationDao {
  public final RoomDatabase database;

  // Both adapters are created once per DAO and share this database; each call reuses the statement
  // they cache.
  public final CenterLocationInsertAdapter insertionAdapter;

  public final CenterLocationDeleteAdapter deleteAdapter;

  public CenterLocationDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new CenterLocationInsertAdapter(database);
    this.deleteAdapter = new CenterLocationDeleteAdapter(database);
  }

  @Override
  public Object insert(final ChargeMapCenterLocation location,
      final Continuation<? super Unit> p1) {
    // The true flag marks the block as transactional, which affects how Room dispatches it.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns. If it throws,
        // endTransaction in the finally block rolls the insert back and the exception reaches the
        // caller.
        database.beginTransaction();
        try {
          insertionAdapter.insert(location);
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
        // The shared DELETE statement is taken before the transaction begins and handed back in
        // the finally block after the transaction ends, so it is returned even when the delete
        // throws.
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
  public Object getLocation(final Continuation<? super ChargeMapCenterLocation> p0) {
    // LIMIT 1 has no ORDER BY, so if the table ever holds several rows, SQLite decides which one
    // comes back.
    final String _sql = "SELECT * from charge_map_center_location_table LIMIT 1";
    // This is a pooled query with zero bind arguments. It must be released exactly once, which the
    // finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ChargeMapCenterLocation>() {
      @Override
      public ChargeMapCenterLocation call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // Each lookup throws IllegalArgumentException if the result lacks that column, which
          // fails the read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final ChargeMapCenterLocation _result;
          // An empty table leaves the cursor with no first row, so the caller receives null rather
          // than an object.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result = new ChargeMapCenterLocation(_tmpId,_tmpLatitude,_tmpLongitude);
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
