package room;

import androidx.room.RoomDatabase;

/** Room's EntityInsertionAdapter under the package name the DAOs import it from. */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
