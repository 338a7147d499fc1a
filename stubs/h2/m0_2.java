// Stand-in for the generated code's database library, over android.database.sqlite:
// the open callback that creates a file's tables, or checks them before the store is used.
package h2;

import l2.g_2;
import l2.h_2;

public class m0_2 implements h_2.Callback {
    private final b_2 delegate;
    private final String identityHash;

    /** configuration and legacyHash go unused. */
    public m0_2(f_2 configuration, b_2 delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
    }

    @Override
    public int version() {
        return delegate.version;
    }

    @Override
    public void onCreate(g_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onOpen(g_2 db) {
        if (db.first("SELECT name FROM sqlite_master WHERE name = ?", "room_master_table") != null) {
            String found = db.first("SELECT identity_hash FROM room_master_table WHERE id = ?", "42");
            if (!identityHash.equals(found)) {
                throw new IllegalStateException("File has schema " + found + ", not " + identityHash);
            }
        } else {
            // A file this code did not create: its tables must match.
            c_2 result = delegate.g(db);
            if (!result.valid()) {
                throw new IllegalStateException("Tables do not match: " + result.message());
            }
            delegate.f(db);
            db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
            db.l("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (?, ?)", 42, identityHash);
        }
        delegate.d(db);
    }

    /** a creates the tables, b drops them, c follows creating, d opening, e/f migrating. */
    public abstract static class b_2 {
        public final int version;

        public b_2(int version) {
            this.version = version;
        }

        public abstract void a(g_2 db);

        public abstract void b(g_2 db);

        public abstract void c(g_2 db);

        public abstract void d(g_2 db);

        public abstract void e(g_2 db);

        public abstract void f(g_2 db);

        /** Checks the file's tables against the expected ones. */
        public abstract c_2 g(g_2 db);
    }

    public record c_2(boolean valid, String message) {
    }
}
