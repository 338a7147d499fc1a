// Stand-in for the generated code's database library, over android.database.sqlite:
// an open database file.
package l2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class g_2 {
    private final SQLiteDatabase db;

    g_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs a statement that returns no rows. */
    public void l(String sql, Object... bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    /** The caller closes the cursor. */
    public Cursor query(String sql, String... args) {
        return db.rawQuery(sql, args);
    }

    /** The first column of the first row, or null if there is none. */
    public String first(String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
