/*
 * Wraps Room's TableInfo so that a table's expected shape can be built from wrapper objects and
 * compared with the shape read from a database. The public constructor unwraps each column,
 * foreign key and index into new HashMap and HashSet collections before building the TableInfo,
 * and the static a reads the live shape. equals, hashCode and toString all delegate to the held
 * TableInfo, so two instances are equal exactly when their TableInfo values are.
 */
package k2;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Room's TableInfo under its shrunk name: a table's shape, compared and printed as the real TableInfo it holds. */
public final class d_2 {
    public final TableInfo info;

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        // Keeps each column name as its key and swaps the wrapper for the Column it holds; an
        // empty map gives an empty column map.
        final Map<String, TableInfo.Column> realColumns = new HashMap<String, TableInfo.Column>(columns.size());
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        final Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<TableInfo.ForeignKey>(foreignKeys.size());
        for (b_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        final Set<TableInfo.Index> realIndices = new HashSet<TableInfo.Index>(indices.size());
        for (d_3 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /**
     * Private and called only from a, so a shape read from the database skips the unwrapping step.
     */
    private d_2(TableInfo info) {
        this.info = info;
    }

    /** TableInfo.read: the shape the opened database holds for the table. */
    public static d_2 a(SupportSQLiteDatabase database, String tableName) {
        return new d_2(TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // False for null or any other type, because instanceof fails; this matches hashCode, which
        // also uses only info.
        return other instanceof d_2 && info.equals(((d_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column under its shrunk name. */
    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey under its shrunk name. */
    public static final class b_2 {
        public final TableInfo.ForeignKey foreignKey;

        public b_2(TableInfo.ForeignKey foreignKey) {
            this.foreignKey = foreignKey;
        }
    }

    /** TableInfo.Index under its shrunk name. */
    public static final class d_3 {
        public final TableInfo.Index index;

        public d_3(TableInfo.Index index) {
            this.index = index;
        }
    }
}
