package roomutil;

import android.database.Cursor;

/** Room's CursorUtil under the package name the DAOs import it from. */
public final class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
