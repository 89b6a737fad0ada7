/*
 * Stores and reads one user record in the user_table of a Room database, keeping the user's card
 * list as JSON text in a single column. insert writes through insertAdapter inside a transaction
 * and replaces a clashing row. clear deletes every row through a reusable shared statement.
 * getUser reads the first row once on the calling thread. observeUser wraps the same read in a
 * Callable that Room's invalidation tracker re-runs whenever user_table changes. insert, clear and
 * getUser assert they run off the main thread; the observed read leaves that to Room, which runs
 * it in the background.
 */
package app.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.bravania.wl.database.Card;
import com.bravania.wl.database.User;

import convert.MapEngine;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.Callable;

import room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;

import roomutil.CursorUtil;

import runtime.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDao2 implements UserDao {
    /**
     * Turns the JSON kept in the cards column back into a card list when rows are read. Writes
     * serialise with Gson directly in bind instead.
     */
    public final MapEngine converter;

    public final EntityInsertionAdapter<User> insertAdapter;

    /**
     * Shared DELETE statement. Each acquire must be followed by release so that later clear calls
     * can reuse it.
     */
    public final DeleteUsersStatement deleteAdapter;

    public final RoomDatabase database;

    /**
     * The insert adapter and delete statement are built once here against the same database, so
     * every call on this instance reuses them.
     */
    public UserDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.converter = new MapEngine();
        this.insertAdapter = new EntityInsertionAdapter<User>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, User user) {
                if (user.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, user.getFirstName());
                }
                if (user.getLastName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, user.getLastName());
                }
                if (user.getEmail() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, user.getEmail());
                }
                if (user.getCardNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, user.getCardNumber());
                }
                if (user.getExpiryDate() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, user.getExpiryDate());
                }
                if (user.getEmaid() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, user.getEmaid());
                }
                if (user.getToken() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, user.getToken());
                }
                if (user.getUID() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, user.getUID());
                }
                // Booleans are stored as 1 or 0, and the read side turns any non-zero value back
                // into true.
                supportSQLiteStatement.bindLong(9, user.getHasAnyRegisteredDevice() ? 1L : 0L);
                supportSQLiteStatement.bindLong(10, user.isDeviceRegistered() ? 1L : 0L);
                supportSQLiteStatement.bindLong(11, user.getOpenRegistrationForDevice() ? 1L : 0L);
                if (user.getIdpUserId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, user.getIdpUserId());
                }
                // The card list is stored as JSON in the cards column.
                List<Card> cards = user.getCards();
                Intrinsics.checkNotNullParameter(cards, "value");
                Gson gson = new Gson();
                // Gson writes the list using its runtime class as the type. The resulting text is
                // what converter.toCardList receives from this column on every read.
                Class<?> cardsType = cards.getClass();
                StringWriter writer = new StringWriter();
                try {
                    gson.toJson(cards, cardsType, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    // IOException is checked and bind declares no throws, so it is rewrapped in
                    // Gson's unchecked JsonIOException.
                    throw new JsonIOException(e);
                }
                String json = writer.toString();
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
                supportSQLiteStatement.bindString(13, json);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE means an insert that clashes on a unique key overwrites the
                // old row instead of throwing a constraint error.
                return "INSERT OR REPLACE INTO `user_table` (`firstName`,`lastName`,`email`,`cardNumber`,`expiryDate`,`emaid`,`token`,`UID`,`hasAnyRegisteredDevice`,`isDeviceRegistered`,`openRegistrationForDevice`,`idpUserId`,`cards`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new DeleteUsersStatement(roomDatabase);
    }

    @Override
    public void insert(User user) {
        // Room throws here when called on the main thread, unless the database allows main-thread
        // queries.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. If insert
            // threw, the write is rolled back.
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row of user_table. The statement is acquired before the transaction and
     * released in finally after it ends, so it can be reused even when the delete throws.
     */
    @Override
    public void clear() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(acquire);
        }
    }

    /**
     * Reads one row synchronously and maps it to a User, or returns null when the table is empty.
     * With several rows, LIMIT 1 without ORDER BY leaves the choice of row to SQLite.
     */
    @Override
    public User getUser() {
        User user;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from user_table LIMIT 1", 0);
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query);
        try {
            // Column positions are looked up by name once, before the cursor moves, so the mapping
            // does not depend on the column order that SELECT * returns.
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int cardNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNumber");
            int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            int emaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emaid");
            int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
            int hasAnyRegisteredDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAnyRegisteredDevice");
            int isDeviceRegisteredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeviceRegistered");
            int openRegistrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openRegistrationForDevice");
            int idpUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idpUserId");
            int cardsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cards");
            if (cursor.moveToFirst()) {
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String cardNumber = cursor.isNull(cardNumberIndex) ? null : cursor.getString(cardNumberIndex);
                String expiryDate = cursor.isNull(expiryDateIndex) ? null : cursor.getString(expiryDateIndex);
                String emaid = cursor.isNull(emaidIndex) ? null : cursor.getString(emaidIndex);
                String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                boolean hasAnyRegisteredDevice = cursor.getInt(hasAnyRegisteredDeviceIndex) != 0;
                boolean isDeviceRegistered = cursor.getInt(isDeviceRegisteredIndex) != 0;
                boolean openRegistrationForDevice = cursor.getInt(openRegistrationIndex) != 0;
                String idpUserId = cursor.isNull(idpUserIdIndex) ? null : cursor.getString(idpUserIdIndex);
                MapEngine mapEngine = this.converter;
                // A NULL cards column is passed to toCardList as null rather than skipped.
                user = new User(firstName, lastName, email, cardNumber, expiryDate, emaid, token, uid, hasAnyRegisteredDevice, isDeviceRegistered, openRegistrationForDevice, idpUserId, mapEngine.toCardList(cursor.isNull(cardsIndex) ? null : cursor.getString(cardsIndex)));
            } else {
                user = null;
            }
            return user;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns a LiveData that runs the same single-row read as getUser and runs it again whenever
     * Room reports a change to user_table. It holds null while the table is empty.
     */
    @Override
    public LiveData<User> observeUser() {
        // Acquired once and reused for every run of the callable, so call must not release it;
        // only finalize does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from user_table LIMIT 1", 0);
        Callable<User> callable = new Callable<User>() {
            // The query is released once the callable itself is collected.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public User call() throws Exception {
                User user;
                // Unlike getUser, this read makes no main-thread assertion, because Room invokes
                // the callable off the main thread.
                Cursor cursor = UserDao2.this.database.query(query);
                try {
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int cardNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNumber");
                    int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
                    int emaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emaid");
                    int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
                    int hasAnyRegisteredDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAnyRegisteredDevice");
                    int isDeviceRegisteredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeviceRegistered");
                    int openRegistrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openRegistrationForDevice");
                    int idpUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idpUserId");
                    int cardsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cards");
                    if (cursor.moveToFirst()) {
                        String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                        String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        String cardNumber = cursor.isNull(cardNumberIndex) ? null : cursor.getString(cardNumberIndex);
                        String expiryDate = cursor.isNull(expiryDateIndex) ? null : cursor.getString(expiryDateIndex);
                        String emaid = cursor.isNull(emaidIndex) ? null : cursor.getString(emaidIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        boolean hasAnyRegisteredDevice = cursor.getInt(hasAnyRegisteredDeviceIndex) != 0;
                        boolean isDeviceRegistered = cursor.getInt(isDeviceRegisteredIndex) != 0;
                        boolean openRegistrationForDevice = cursor.getInt(openRegistrationIndex) != 0;
                        String idpUserId = cursor.isNull(idpUserIdIndex) ? null : cursor.getString(idpUserIdIndex);
                        MapEngine mapEngine = UserDao2.this.converter;
                        user = new User(firstName, lastName, email, cardNumber, expiryDate, emaid, token, uid, hasAnyRegisteredDevice, isDeviceRegistered, openRegistrationForDevice, idpUserId, mapEngine.toCardList(cursor.isNull(cardsIndex) ? null : cursor.getString(cardsIndex)));
                    } else {
                        user = null;
                    }
                    return user;
                } finally {
                    // Only the cursor is closed on each run; the query stays live for the next
                    // invalidation.
                    cursor.close();
                }
            }
        };
        // The table list names what to watch. A write to user_table, such as from insert or clear,
        // marks it invalid and triggers a new call while the LiveData has active observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user_table"}, callable);
    }

    /**
     * Wraps the statement that clear runs. createQuery supplies SQL with no WHERE clause, so it
     * removes every row of user_table.
     */
    public static final class DeleteUsersStatement extends SharedSQLiteStatement {
        public DeleteUsersStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM user_table";
        }
    }
}
