package n2;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The SQLite database handle under its shrunk name: z = execSQL on the database it wraps. */
public final class a_2 {
    private final SupportSQLiteDatabase database;

    public a_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void z(String sql) {
        database.execSQL(sql);
    }
}
