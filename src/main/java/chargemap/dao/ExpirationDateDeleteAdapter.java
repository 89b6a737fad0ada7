/*
 * Supplies the reusable statement that deletes every row of the expiration-date table; the DAO
 * acquires it and releases it around each call.
 */
package chargemap.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExpirationDateDeleteAdapter extends SharedSQLiteStatement {
    public ExpirationDateDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM charge_map_expiration_date_table";
        return _query;
    }
}
