package room;

import androidx.room.RoomDatabase;

/** Room's SharedSQLiteStatement under the package name the DAOs import it from. */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }
}
