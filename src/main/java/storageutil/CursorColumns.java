package storageutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under its shrunk name: getColumnIndex. */
public final class CursorColumns {
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
