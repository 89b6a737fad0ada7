/*
 * Backs the charge-location cache with Room. insertAll writes a batch of entities, deleteAll
 * clears the table, getAll maps every row back to an entity, and getCreationDates reads only the
 * creation-date column. Each method wraps its work in a Callable passed to CoroutinesRoom.execute
 * with the caller's continuation. Writes run inside explicit transactions, and reads use pooled
 * queries with a cancellation signal. The binding in the insert adapter and the row mapping in
 * getAll must agree on column names and encodings, including booleans stored as 1/0 and
 * accessibility stored as its constant name.
 */
package chargemap.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.bravania.wl.database.LocationEntity;
import com.bravania.wl.domain.Accessibility;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDaoImpl implements LocationDao {
  public final RoomDatabase database;

  // Built inline in the constructor and bound to fourteen columns, at indexes 1 to 14 in the order
  // createQuery lists them.
  public final EntityInsertionAdapter<LocationEntity> insertionAdapter;

  public final LocationDeleteAdapter deleteAdapter;

  public LocationDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LocationEntity>(database) {
      @Override
      public String createQuery() {
        // Placeholders are positional: index n must receive the nth listed column, so adding or
        // reordering a column means changing both this string and bind. OR REPLACE turns a key
        // conflict into a replacement of the stored row.
        return "INSERT OR REPLACE INTO `charge_map_locations_table` (`id`,`latitude`,`longitude`,`operatorId`,`street`,`houseNum`,`city`,`country`,`postalCode`,`isOpenTwentyfourSeven`,`chargingWhenClosed`,`accessibility`,`distance`,`localCacheCreationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // bindString does not accept null, so each nullable text field takes the bindNull branch
        // when its value is absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getOperatorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperatorId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getHouseNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHouseNum());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostalCode());
        }
        // A nullable Boolean becomes NULL, 1 for true or 0 for false. getAll reverses this, so
        // true is stored as 1 and read back as true.
        final Integer _tmp;
        if (value.isOpenTwentyfourSeven() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOpenTwentyfourSeven() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp.intValue());
        }
        final Integer _tmp_1;
        if (value.getChargingWhenClosed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getChargingWhenClosed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1.intValue());
        }
        // Accessibility is stored as its constant's name, so PARKING_LOT becomes the text
        // PARKING_LOT. Null is bound as NULL before the converter is called.
        if (value.getAccessibility() == null) {
          stmt.bindNull(12);
        } else {
          final String _tmp_2 = convertAccessibilityToString(value.getAccessibility());
          stmt.bindString(12, _tmp_2);
        }
        // Distance is bound with bindDouble here but read back in getAll with getFloat, so the
        // value returned has float precision.
        if (value.getDistance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getDistance());
        }
        // This is the column that getCreationDates reads back.
        if (value.getLocalCacheCreationDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalCacheCreationDate());
        }
      }
    };
    this.deleteAdapter = new LocationDeleteAdapter(database);
  }

  @Override
  public Object insertAll(final List<LocationEntity> locations,
      final Continuation<? super Unit> p1) {
    // The true flag marks the block as transactional for Room's dispatch.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every entity in the list shares one transaction. If any insert throws, endTransaction
        // rolls back all rows from this call and the exception reaches the caller. An empty list
        // commits with no rows written.
        database.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
          try {
            for (LocationEntity location : locations) {
              insertionAdapter.insert(location);
            }
          } finally {
            // Returns _stmt to the adapter even when an insert in the loop throws.
            insertionAdapter.release(_stmt);
          }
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
        // The shared DELETE statement is acquired before the transaction and released after it
        // ends, in the finally block, whether or not the delete succeeds.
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
  public Object getAll(final Continuation<? super List<LocationEntity>> p0) {
    // There is no ORDER BY, so the list follows whatever row order SQLite returns.
    final String _sql = "SELECT * from charge_map_locations_table";
    // This is a pooled query with no bind arguments, released in the finally block once the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // Column positions are resolved by name once, before the loop. Any missing column throws
          // IllegalArgumentException and fails the whole read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNum");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfIsOpenTwentyfourSeven = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpenTwentyfourSeven");
          final int _cursorIndexOfChargingWhenClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingWhenClosed");
          final int _cursorIndexOfAccessibility = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibility");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocalCacheCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localCacheCreationDate");
          // getCount only sizes the list in advance. An empty table yields an empty list, never
          // null.
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationEntity _item;
            final String _tmpId;
            // Each text column checks isNull first, so SQL NULL becomes a Java null rather than a
            // cursor value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpOperatorId;
            if (_cursor.isNull(_cursorIndexOfOperatorId)) {
              _tmpOperatorId = null;
            } else {
              _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouseNum;
            if (_cursor.isNull(_cursorIndexOfHouseNum)) {
              _tmpHouseNum = null;
            } else {
              _tmpHouseNum = _cursor.getString(_cursorIndexOfHouseNum);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            // Flags are turned back into Boolean: NULL stays null, 0 becomes false, and any other
            // integer becomes true, so a stored 2 reads as true.
            final Boolean _tmpIsOpenTwentyfourSeven;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOpenTwentyfourSeven)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOpenTwentyfourSeven);
            }
            if (_tmp == null) {
              _tmpIsOpenTwentyfourSeven = null;
            } else {
              _tmpIsOpenTwentyfourSeven = _tmp != 0;
            }
            final Boolean _tmpChargingWhenClosed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChargingWhenClosed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfChargingWhenClosed);
            }
            if (_tmp_1 == null) {
              _tmpChargingWhenClosed = null;
            } else {
              _tmpChargingWhenClosed = _tmp_1 != 0;
            }
            final Accessibility _tmpAccessibility;
            final String _tmp_2;
            // Unlike the other text columns, this one is read without an isNull check.
            // parseAccessibility returns null for a null string and throws on text it does not
            // know.
            _tmp_2 = _cursor.getString(_cursorIndexOfAccessibility);
            _tmpAccessibility = parseAccessibility(_tmp_2);
            final Float _tmpDistance;
            // A NULL distance stays null; otherwise the stored value is narrowed to a float by
            // getFloat.
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            }
            final String _tmpLocalCacheCreationDate;
            if (_cursor.isNull(_cursorIndexOfLocalCacheCreationDate)) {
              _tmpLocalCacheCreationDate = null;
            } else {
              _tmpLocalCacheCreationDate = _cursor.getString(_cursorIndexOfLocalCacheCreationDate);
            }
            // Arguments follow the entity constructor's parameter order, so each value read above
            // must line up with its matching field.
            _item = new LocationEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpOperatorId,_tmpStreet,_tmpHouseNum,_tmpCity,_tmpCountry,_tmpPostalCode,_tmpIsOpenTwentyfourSeven,_tmpChargingWhenClosed,_tmpAccessibility,_tmpDistance,_tmpLocalCacheCreationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public Object getCreationDates(final Continuation<? super List<String>> p0) {
    // Selects one column from every row with no DISTINCT, so duplicates and NULLs are kept: rows
    // holding A, A and NULL give the list [A, A, null].
    final String _sql = "SELECT localCacheCreationDate from charge_map_locations_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // An empty table gives an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects only one column, so it is read by position 0 instead of by name.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // Converts each Accessibility constant to its own name for storage. It must stay in step with
  // parseAccessibility so that every written value can be read back. The null check returns null,
  // although bind already handles null before calling this.
  private String convertAccessibilityToString(final Accessibility _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ON_STREET:
      return "ON_STREET";
      case TEST_STATION:
      return "TEST_STATION";
      case UNDERGROUND_GARAGE:
      return "UNDERGROUND_GARAGE";
      case FREE_PUBLICLY_ACCESSIBLE:
      return "FREE_PUBLICLY_ACCESSIBLE";
      case PAYING_PUBLICLY_ACCESSIBLE:
      return "PAYING_PUBLICLY_ACCESSIBLE";
      case PARKING_GARAGE:
      return "PARKING_GARAGE";
      case OTHER:
      return "OTHER";
      case PARKING_LOT:
      return "PARKING_LOT";
      case RESTRICTED_ACCESS:
      return "RESTRICTED_ACCESS";
      // Reached only by a constant with no case above, such as one added to the enum without
      // updating this switch. The insert then fails with this exception.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses convertAccessibilityToString: null text gives null, and each known name gives its
  // constant. Matching is exact and case-sensitive, so on_street is rejected.
  private Accessibility parseAccessibility(final String _value) {
    final Accessibility _tmp;
    if (_value == null) {
      _tmp = null;
    } else {
      switch (_value) {
        case "ON_STREET":
          _tmp = Accessibility.ON_STREET;
          break;
        case "TEST_STATION":
          _tmp = Accessibility.TEST_STATION;
          break;
        case "UNDERGROUND_GARAGE":
          _tmp = Accessibility.UNDERGROUND_GARAGE;
          break;
        case "FREE_PUBLICLY_ACCESSIBLE":
          _tmp = Accessibility.FREE_PUBLICLY_ACCESSIBLE;
          break;
        case "PAYING_PUBLICLY_ACCESSIBLE":
          _tmp = Accessibility.PAYING_PUBLICLY_ACCESSIBLE;
          break;
        case "PARKING_GARAGE":
          _tmp = Accessibility.PARKING_GARAGE;
          break;
        case "OTHER":
          _tmp = Accessibility.OTHER;
          break;
        case "PARKING_LOT":
          _tmp = Accessibility.PARKING_LOT;
          break;
        case "RESTRICTED_ACCESS":
          _tmp = Accessibility.RESTRICTED_ACCESS;
          break;
        // Unknown text throws IllegalArgumentException out of getAll, so a single unreadable row
        // fails the whole read instead of being skipped.
        default:
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
    return _tmp;
  }
}
