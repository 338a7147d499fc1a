// Stand-in for the generated code's database library, over android.database.sqlite:
// the database that the generated *_Impl classes extend.
package h2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import i2.a_2;
import l2.g_2;
import l2.h_2;

public abstract class k0_2 {
    /** The open file, set by the open callback. */
    protected g_2 a;
    /** Nothing adds one, so it may stay null. */
    protected List<Callback> h;
    h_2 helper;
    o_2 tracker;

    /** Its getWritableDatabase() opens the store. */
    public h_2 getOpenHelper() {
        return helper;
    }

    /** Hands the open file to the tracker. */
    protected void u(g_2 db) {
        tracker.db = db;
    }

    protected abstract o_2 g();

    protected abstract h_2 h(f_2 configuration);

    protected abstract Map<Class<?>, List<Class<?>>> p();

    public abstract List<a_2> j(Map<Class<Object>, Object> autoMigrationSpecs);

    public abstract Set<Class<Object>> o();

    /** Told when the tables are created (a), dropped (b), opened (c). */
    public interface Callback {
        void a(g_2 db);

        void b(g_2 db);

        void c(g_2 db);
    }
}
