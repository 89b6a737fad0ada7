/*
 * Keeps at most one pending registration in pending_registration_user_table through Room. insert
 * writes a row with INSERT OR REPLACE, so a row that clashes on a key replaces the old one. getAll
 * returns LiveData that reruns its LIMIT 1 query whenever Room's invalidation tracker sees the
 * table change, so an insert or a clear reaches observers as a new user or as null. Both writes
 * run off the main thread inside a transaction.
 */
package chargemap;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravania.wl.database.PendingRegistrationUser;

/**
 * Data access for pending_registration_user_table; reads return the first row only.
 */
public final class ConnectorDaoImpl implements ConnectorDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PendingRegistrationUser> insertAdapter;
    public final SharedSQLiteStatement clearStatement;

    public ConnectorDaoImpl(RoomDatabase database) {
        this.database = database;
        // The bind indexes below must follow the column order of createQuery; adding or moving a
        // column means shifting them too.
        this.insertAdapter = new EntityInsertionAdapter<PendingRegistrationUser>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `pending_registration_user_table` (`email`,`firstName`,`lastName`,`cardNumber`,`expiryDate`,`TC_accepted_app`,`DPS_accepted_app`,`provider`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PendingRegistrationUser value) {
                statement.bindString(1, value.getEmail());
                statement.bindString(2, value.getFirstName());
                statement.bindString(3, value.getLastName());
                statement.bindString(4, value.getCardNumber());
                statement.bindString(5, value.getExpiryDate());
                // Booleans are stored as 1 or 0, and getAll reads any nonzero value back as true,
                // so a stored 1 returns true.
                statement.bindLong(6, value.getTC_accepted_app() ? 1 : 0);
                statement.bindLong(7, value.getDPS_accepted_app() ? 1 : 0);
                statement.bindString(8, value.getProvider());
            }
        };
        // Compiled once and reused by clear, which must acquire it before use and release it
        // afterwards.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM pending_registration_user_table";
            }
        };
    }

    @Override
    public LiveData<PendingRegistrationUser> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pending_registration_user_table LIMIT 1", 0);
        // The table name tells the tracker what to watch; false means the query is not run inside
        // a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"pending_registration_user_table"}, false, () -> {
            final Cursor cursor = database.query(query, null);
            try {
                // An empty table gives the observers null, not an exception.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                return new PendingRegistrationUser(
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "email")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "firstName")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "lastName")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "cardNumber")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "TC_accepted_app")) != 0,
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "DPS_accepted_app")) != 0,
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "provider")));
            } finally {
                // Closed in finally so the cursor is freed even when a column lookup throws for a
                // missing column.
                cursor.close();
            }
        });
    }

    @Override
    public void insert(PendingRegistrationUser user) {
        // Room throws here on the main thread unless the database allows main-thread queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(user);
            // Without this call, endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        database.assertNotMainThread();
        final SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after the transaction ends, so the statement can be reused by the next
            // clear.
            clearStatement.release(statement);
        }
    }
}
