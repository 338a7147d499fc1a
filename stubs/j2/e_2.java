// Stand-in for the generated code's database library, over android.database.sqlite:
// one table as the generated code expects it or as the file holds it.
package j2;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import l2.g_2;

public record e_2(String name, Map<String, a_2> columns, Set<c_2> foreignKeys, Set<e_3> indices) {

    /** Reads the table from the file through SQLite's pragma functions. */
    public static e_2 a(g_2 db, String table) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor c = db.query("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", table)) {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new a_2(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3)));
            }
        }
        Set<c_2> foreignKeys = new HashSet<>();
        try (Cursor c = db.query("SELECT \"table\", on_delete, on_update, group_concat(\"from\"),"
                + " group_concat(\"to\") FROM pragma_foreign_key_list(?) GROUP BY id", table)) {
            while (c.moveToNext()) {
                foreignKeys.add(new c_2(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        Set<e_3> indices = new HashSet<>();
        // Only those made by CREATE INDEX, not those SQLite makes for keys.
        try (Cursor c = db.query("SELECT l.name, l.\"unique\", group_concat(i.name) FROM pragma_index_list(?) l"
                + " JOIN pragma_index_info(l.name) i WHERE l.origin = 'c' GROUP BY l.name", table)) {
            while (c.moveToNext()) {
                indices.add(new e_3(c.getString(0), c.getInt(1) != 0, c.getString(2)));
            }
        }
        return new e_2(table, columns, foreignKeys, indices);
    }

    public record a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
        /** The default value and origin are not compared, so not kept. */
        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            this(name, type, notNull, primaryKeyPosition);
        }
    }

    /** A foreign key; the column lists are comma-separated. */
    public record c_2(String referenceTable, String onDelete, String onUpdate, String columns,
            String referenceColumns) {
    }

    /** An index; columns is comma-separated. */
    public record e_3(String name, boolean unique, String columns) {
    }
}
