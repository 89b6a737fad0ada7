/*
 * Implements ChargeDao on a Room database. The constructor builds two adapters once; each holds
 * its SQL and binds a prediction's fields to the placeholders. Each write runs in its own
 * transaction, which commits only if the adapter call returns without throwing. The read runs a
 * pooled RoomSQLiteQuery and maps each cursor row to a new DomainAutocompletePrediction by column
 * index.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravania.wl.database.DomainAutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for prediction_table, keyed by placeId: a place searched again replaces its row.
 */
public final class ChargeDaoImpl implements ChargeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DomainAutocompletePrediction> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DomainAutocompletePrediction> deleteAdapter;

    public ChargeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DomainAutocompletePrediction>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `prediction_table` (`placeId`,`primaryText`,`secondaryText`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DomainAutocompletePrediction value) {
                // Placeholders are numbered from 1 and follow the column order of the INSERT
                // above: placeId, primaryText, secondaryText.
                statement.bindString(1, value.getPlaceId());
                statement.bindString(2, value.getPrimaryText());
                statement.bindString(3, value.getSecondaryText());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DomainAutocompletePrediction>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `prediction_table` WHERE `placeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DomainAutocompletePrediction value) {
                // Only placeId is bound, so a row is matched by its key alone, and different text
                // fields do not stop a delete.
                statement.bindString(1, value.getPlaceId());
            }
        };
    }

    @Override
    public void insert(DomainAutocompletePrediction prediction) {
        // Room's assertNotMainThread throws when called on the main thread, unless the database
        // allows main-thread queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(prediction);
            // Without this mark, endTransaction rolls the insert back, so an exception from the
            // adapter leaves the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<DomainAutocompletePrediction> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prediction_table", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(query, null);
        try {
            // Indices are looked up by name once, so the row loop does not rely on the column
            // order of SELECT *. CursorUtil throws IllegalArgumentException if a column is
            // missing.
            final int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
            final int primaryTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryText");
            final int secondaryTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryText");
            // Sized to the row count up front; an empty table gives an empty list, not null.
            final List<DomainAutocompletePrediction> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new DomainAutocompletePrediction(cursor.getString(placeIdIndex),
                        cursor.getString(primaryTextIndex), cursor.getString(secondaryTextIndex)));
            }
            return result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is closed and the query goes back
            // to Room's pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(List<DomainAutocompletePrediction> predictions) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per element, and a placeId with no row deletes
            // nothing. The whole batch then commits or rolls back together.
            deleteAdapter.handleMultiple(predictions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
