/*
 * Subclasses RoomOpenHelper and two of its nested types only to forward constructors and reroute
 * callbacks. The nested delegate's final onCreate and onPostMigrate drop the database argument and
 * call the abstract no-argument c and e, so subclasses implement those two instead of the Room
 * callbacks.
 */
package i2;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's RoomOpenHelper under its shrunk name, with its Delegate (a_2) and ValidationResult (b_2). */
public class u_2 extends RoomOpenHelper {
    public u_2(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate; c = onCreate, e = onPostMigrate. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void c();

        public abstract void e();

        /**
         * Final, so a subclass cannot override it and skip the call to c.
         */
        @Override
        public final void onCreate(SupportSQLiteDatabase database) {
            c();
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase database) {
            e();
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
