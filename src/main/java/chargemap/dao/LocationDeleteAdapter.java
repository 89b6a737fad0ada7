/*
 * Supplies the reusable statement that removes every cached charge location; the DAO acquires it
 * and releases it around each deleteAll.
 */
package chargemap.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocationDeleteAdapter extends SharedSQLiteStatement {
    public LocationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM charge_map_locations_table";
    }
}
