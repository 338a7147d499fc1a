// Stand-in for the generated code's database library, over android.database.sqlite:
// schema helpers.
package j2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import l2.g_2;

public final class b_2 {
    /** Drops the triggers that keep full-text-search tables in step with their content. */
    public static void a(g_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name GLOB ?",
                "room_fts_content_sync_*")) {
            while (c.moveToNext()) {
                triggers.add(c.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.l("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
