/*
 * Turns a center location into one INSERT OR REPLACE row, binding id, latitude and longitude to
 * positions 1 to 3 in the column order of the SQL.
 */
package chargemap.dao;

import com.bravania.wl.database.ChargeMapCenterLocation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CenterLocationInsertAdapter extends
        EntityInsertionAdapter<ChargeMapCenterLocation> {

    public CenterLocationInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif stores an id of 0 as NULL instead of 0. OR REPLACE makes a conflicting key
        // replace the stored row rather than fail the insert.
        return "INSERT OR REPLACE INTO `charge_map_center_location_table` (`id`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ChargeMapCenterLocation value) {
        statement.bindLong(1, value.getId());
        statement.bindDouble(2, value.getLatitude());
        statement.bindDouble(3, value.getLongitude());
    }
}
