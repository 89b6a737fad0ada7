/*
 * Reads and writes session rows in the Room table session_table for SessionDao callers. insert
 * writes one TelreFenSession through SessionInsertAdapter, and clear runs the delete from
 * ClearSessionStatement; each does so inside its own transaction and refuses to run on the main
 * thread. observeSession turns the first row back into a TelreFenSession and wraps it in LiveData
 * that re-queries whenever the table changes. The plug type is stored as the text name of the enum
 * constant. toPlugType parses that text back, as the inverse of SessionInsertAdapter's
 * plugTypeToString.
 */
package app.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.bravania.wl.database.TelreFenSession;
import com.bravania.wl.domain.PlugType;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import storageutil.CursorColumns;

import java.util.concurrent.Callable;

public final class SessionDaoImpl implements SessionDao {
    /**
     * One database instance is shared by all three operations, and the constructor builds both
     * helpers on it.
     */
    public final RoomDatabase __db;

    public final SessionInsertAdapter __insertionAdapterOfTelreFenSession;

    public final ClearSessionStatement clearSessionStatement;

    /**
     * Each helper is created once per DAO and reused for every insert or clear call.
     */
    public SessionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTelreFenSession = new SessionInsertAdapter(__db);
        this.clearSessionStatement = new ClearSessionStatement(__db);
    }

    @Override
    public void insert(final TelreFenSession session) {
        // Room throws here when called on the main thread, unless the database was built to allow
        // main-thread queries.
        __db.assertNotMainThread();
        // The insert runs in a transaction, so an exception from bind or execute leaves the table
        // unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTelreFenSession.insert(session);
            // The transaction must be marked successful before endTransaction; otherwise
            // endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotMainThread();
        // The statement is taken before the transaction opens and handed back in the finally block
        // after endTransaction, so it is released even when the delete throws.
        final SupportSQLiteStatement _stmt = clearSessionStatement.acquire();
        __db.beginTransaction();
        try {
            // This removes every row. On an empty table it affects zero rows and still commits,
            // and the returned count is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            clearSessionStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<TelreFenSession> observeSession() {
        // The query yields at most one row, so the observed value is a single session or null.
        final String _sql = "SELECT * from session_table LIMIT 1";
        // The query has no bind arguments, hence the 0. It is built once here and reused by every
        // re-run of call() below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs call() when it marks session_table as changed, for example after insert or
        // clear on this database. The LiveData then delivers the new result to its observers.
        return __db.getInvalidationTracker().createLiveData(new String[] {"session_table"}, new Callable<TelreFenSession>() {
            @Override
            public TelreFenSession call() throws Exception {
                // Each run opens a fresh cursor and closes it in the finally block, even if
                // mapping a column throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Columns are looked up by name on every run, so the mapping does not depend
                    // on the column order in the table.
                    final int _cursorIndexOfEvseId = CursorColumns.getColumnIndex(_cursor, "evseId");
                    final int _cursorIndexOfTimestamp = CursorColumns.getColumnIndex(_cursor, "timestamp");
                    final int _cursorIndexOfStationId = CursorColumns.getColumnIndex(_cursor, "stationId");
                    final int _cursorIndexOfConnectorPower = CursorColumns.getColumnIndex(_cursor, "connectorPower");
                    final int _cursorIndexOfPlugType = CursorColumns.getColumnIndex(_cursor, "plugType");
                    final int _cursorIndexOfStreet = CursorColumns.getColumnIndex(_cursor, "street");
                    final int _cursorIndexOfAddressSecondLine = CursorColumns.getColumnIndex(_cursor, "addressSecondLine");
                    final int _cursorIndexOfAuthModes = CursorColumns.getColumnIndex(_cursor, "authModes");
                    final TelreFenSession _result;
                    // An empty table makes moveToFirst return false, so observers receive null,
                    // for instance right after clear.
                    if (_cursor.moveToFirst()) {
                        final String _tmpEvseId;
                        // Each nullable text column is checked with isNull first, so a NULL
                        // becomes a null field rather than going through getString.
                        if (_cursor.isNull(_cursorIndexOfEvseId)) {
                            _tmpEvseId = null;
                        } else {
                            _tmpEvseId = _cursor.getString(_cursorIndexOfEvseId);
                        }
                        final String _tmpTimestamp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        }
                        final String _tmpStationId;
                        if (_cursor.isNull(_cursorIndexOfStationId)) {
                            _tmpStationId = null;
                        } else {
                            _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                        }
                        final String _tmpConnectorPower;
                        if (_cursor.isNull(_cursorIndexOfConnectorPower)) {
                            _tmpConnectorPower = null;
                        } else {
                            _tmpConnectorPower = _cursor.getString(_cursorIndexOfConnectorPower);
                        }
                        final PlugType _tmpPlugType;
                        final String _tmp;
                        // The plug type column is read without an isNull check, and toPlugType
                        // then maps a null string to a null PlugType.
                        _tmp = _cursor.getString(_cursorIndexOfPlugType);
                        // Text the enum does not know makes toPlugType throw
                        // IllegalArgumentException, which escapes call().
                        _tmpPlugType = toPlugType(SessionDaoImpl.this, _tmp);
                        final String _tmpStreet;
                        if (_cursor.isNull(_cursorIndexOfStreet)) {
                            _tmpStreet = null;
                        } else {
                            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                        }
                        final String _tmpAddressSecondLine;
                        if (_cursor.isNull(_cursorIndexOfAddressSecondLine)) {
                            _tmpAddressSecondLine = null;
                        } else {
                            _tmpAddressSecondLine = _cursor.getString(_cursorIndexOfAddressSecondLine);
                        }
                        final String _tmpAuthModes;
                        if (_cursor.isNull(_cursorIndexOfAuthModes)) {
                            _tmpAuthModes = null;
                        } else {
                            _tmpAuthModes = _cursor.getString(_cursorIndexOfAuthModes);
                        }
                        // The arguments must follow the TelreFenSession constructor order: evseId,
                        // timestamp, stationId, connectorPower, plugType, street,
                        // addressSecondLine, authModes.
                        _result = new TelreFenSession(_tmpEvseId,_tmpTimestamp,_tmpStationId,_tmpConnectorPower,_tmpPlugType,_tmpStreet,_tmpAddressSecondLine,_tmpAuthModes);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Every re-run shares the same query object, so it is released only when the
                // callable itself is finalized, not after each call.
                _statement.release();
            }
        });
    }

    /**
     * Matches stored text exactly against the name of each constant. For example, "IEC_62196_T2"
     * returns PlugType.IEC_62196_T2. The switch is case-sensitive, so "iec_62196_t2" falls through
     * to the exception. Every string written by SessionInsertAdapter.plugTypeToString has a case
     * here, so a stored value round-trips. A new PlugType constant needs a case in both switches.
     */
    public static PlugType toPlugType(final SessionDaoImpl dao, final String _value) {
        // A NULL column arrives as null and yields a null plug type instead of an exception.
        if (_value == null) {
            return null;
        } else {
            switch (_value) {
                case "UNSPECIFIED": return PlugType.UNSPECIFIED;
                case "UNDEFINED": return PlugType.UNDEFINED;
                case "CHADEMO": return PlugType.CHADEMO;
                case "AVCON_CONNECTOR": return PlugType.AVCON_CONNECTOR;
                case "CCS_COMBO_1_PLUG": return PlugType.CCS_COMBO_1_PLUG;
                case "DOMESTIC_A": return PlugType.DOMESTIC_A;
                case "DOMESTIC_B": return PlugType.DOMESTIC_B;
                case "DOMESTIC_C": return PlugType.DOMESTIC_C;
                case "DOMESTIC_D": return PlugType.DOMESTIC_D;
                case "DOMESTIC_E": return PlugType.DOMESTIC_E;
                case "DOMESTIC_F": return PlugType.DOMESTIC_F;
                case "DOMESTIC_G": return PlugType.DOMESTIC_G;
                case "DOMESTIC_H": return PlugType.DOMESTIC_H;
                case "DOMESTIC_I": return PlugType.DOMESTIC_I;
                case "DOMESTIC_J": return PlugType.DOMESTIC_J;
                case "DOMESTIC_K": return PlugType.DOMESTIC_K;
                case "DOMESTIC_L": return PlugType.DOMESTIC_L;
                case "TESLA_CONNECTOR": return PlugType.TESLA_CONNECTOR;
                case "IEC_60309_2_SINGLE_16": return PlugType.IEC_60309_2_SINGLE_16;
                case "IEC_60309_2_THREE_16": return PlugType.IEC_60309_2_THREE_16;
                case "IEC_60309_2_THREE_32": return PlugType.IEC_60309_2_THREE_32;
                case "IEC_60309_2_THREE_64": return PlugType.IEC_60309_2_THREE_64;
                case "IEC_62196_T1": return PlugType.IEC_62196_T1;
                case "IEC_62196_T1_COMBO": return PlugType.IEC_62196_T1_COMBO;
                case "IEC_62196_T2": return PlugType.IEC_62196_T2;
                case "IEC_62196_T2_COMBO": return PlugType.IEC_62196_T2_COMBO;
                case "IEC_62196_T3A": return PlugType.IEC_62196_T3A;
                case "IEC_62196_T3C": return PlugType.IEC_62196_T3C;
                case "DC_COMBO_TYPE_2": return PlugType.DC_COMBO_TYPE_2;
                case "RAPID_CHADEMO": return PlugType.RAPID_CHADEMO;
                case "RAPID_COMBO": return PlugType.RAPID_COMBO;
                case "TESLA_R": return PlugType.TESLA_R;
                case "TESLA_S": return PlugType.TESLA_S;
                case "SUPERCHARGER": return PlugType.SUPERCHARGER;
                case "SMALL_PADDLE_INDUCTIVE": return PlugType.SMALL_PADDLE_INDUCTIVE;
                case "SAEJ1772": return PlugType.SAEJ1772;
                case "SAE_J1772": return PlugType.SAE_J1772;
                case "T1S": return PlugType.T1S;
                case "T2S": return PlugType.T2S;
                case "TYPE_1_BINDING": return PlugType.TYPE_1_BINDING;
                case "TYPE_2_BINDING": return PlugType.TYPE_2_BINDING;
                case "TYPE_3_BINDING": return PlugType.TYPE_3_BINDING;
                case "STANDARD_HOUSEHOLD_BINDING": return PlugType.STANDARD_HOUSEHOLD_BINDING;
                case "CCS_COMBO_BINDING": return PlugType.CCS_COMBO_BINDING;
                case "TYPE_G_BRITISH_STANDARD": return PlugType.TYPE_G_BRITISH_STANDARD;
                case "LARGE_PADDLE_INDUCTIVE": return PlugType.LARGE_PADDLE_INDUCTIVE;
                case "TYPE_E_FRENCH_STANDARD": return PlugType.TYPE_E_FRENCH_STANDARD;
                case "NEMA_5_20": return PlugType.NEMA_5_20;
                case "CCS_COMBO_2_PLUG": return PlugType.CCS_COMBO_2_PLUG;
                case "CSS_COMBO": return PlugType.CSS_COMBO;
                case "TYPE_1_CONNECTOR": return PlugType.TYPE_1_CONNECTOR;
                case "TYPE_2": return PlugType.TYPE_2;
                case "TYPE_2_CONNECTOR": return PlugType.TYPE_2_CONNECTOR;
                case "TYPE_F_SCHUKO": return PlugType.TYPE_F_SCHUKO;
                case "RAPID_AC": return PlugType.RAPID_AC;
                case "TYPE_3_OUTLET": return PlugType.TYPE_3_OUTLET;
                case "TYPE_2_OUTLET": return PlugType.TYPE_2_OUTLET;
                case "IEC_60309_SINGLE_PHASE": return PlugType.IEC_60309_SINGLE_PHASE;
                case "IEC_60309_THREE_PHASE": return PlugType.IEC_60309_THREE_PHASE;
                case "CHADEMO_2": return PlugType.CHADEMO_2;
                case "CCS": return PlugType.CCS;
                case "CHA": return PlugType.CHA;
                case "THREE_PIN_SQUARE": return PlugType.THREE_PIN_SQUARE;
                case "TYPE_J_SWISS": return PlugType.TYPE_J_SWISS;
                case "TYPE_2_SOCKET": return PlugType.TYPE_2_SOCKET;
                // This is reached for any text with no matching case, including an empty string or
                // a name with different casing.
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }
}
