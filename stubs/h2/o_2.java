// Stand-in for the generated code's database library, over android.database.sqlite:
// the tracker of a database's tables; nothing observes them yet, so it keeps only the file.
package h2;

import java.util.Map;
import java.util.Set;

import l2.g_2;

public class o_2 {
    g_2 db;

    public o_2(k0_2 database, Map<String, String> shadowTables, Map<String, Set<String>> views,
            String... tables) {
    }
}
