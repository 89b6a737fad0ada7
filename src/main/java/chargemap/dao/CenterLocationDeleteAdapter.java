/*
 * Supplies the reusable statement that empties the center-location table; the DAO acquires it per
 * call and releases it afterwards.
 */
package chargemap.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CenterLocationDeleteAdapter extends SharedSQLiteStatement {
    public CenterLocationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return  "DELETE FROM charge_map_center_location_table";
    }
}
