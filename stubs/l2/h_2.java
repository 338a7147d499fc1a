// Stand-in for the generated code's database library, over android.database.sqlite:
// the open helper of one database file.
package l2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class h_2 {
    private final SQLiteOpenHelper helper;

    public h_2(b_2 config) {
        helper = new SQLiteOpenHelper(config.context, config.name, null, config.callback.version()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                config.callback.onCreate(new g_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Only version 1 exists.
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                config.callback.onOpen(new g_2(db));
            }
        };
    }

    /** Opens the file, creating it on first use. */
    public g_2 getWritableDatabase() {
        return new g_2(helper.getWritableDatabase());
    }

    public interface Factory {
        h_2 a(b_2 config);
    }

    /** Told when the file is created or opened; version() is the one it should have. */
    public interface Callback {
        int version();

        void onCreate(g_2 db);

        void onOpen(g_2 db);
    }

    /** The configuration, its own builder. */
    public static class b_2 {
        Context context;
        String name;
        Callback callback;

        public static b_2 a(Context context) {
            b_2 config = new b_2();
            config.context = context;
            return config;
        }

        public b_2 c(String name) {
            this.name = name;
            return this;
        }

        public b_2 b(Callback callback) {
            this.callback = callback;
            return this;
        }

        public b_2 a() {
            return this;
        }
    }
}
