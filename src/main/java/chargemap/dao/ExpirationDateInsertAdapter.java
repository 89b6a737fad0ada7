/*
 * Writes an expiration date as a one-column INSERT OR REPLACE row, so a conflict on a stored key
 * replaces that row instead of failing.
 */
package chargemap.dao;

import com.bravania.wl.database.ChargeMapExpirationDate;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExpirationDateInsertAdapter extends EntityInsertionAdapter<ChargeMapExpirationDate> {

    public ExpirationDateInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `charge_map_expiration_date_table` (`date`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ChargeMapExpirationDate value) {
        // A null date is bound as SQL NULL through bindNull, because bindString does not accept
        // null.
        if (value.getDate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getDate());
        }
    }
}
