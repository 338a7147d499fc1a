package lantevik.notes.app.database;

import android.content.Context;

import dao.NoteDao;
import h2.j0_2;
import h2.k0_2;

public abstract class DeleteDatabase extends k0_2 {

    public static DeleteDatabase instance;
    
    /**
     * Synchronized so concurrent first calls build only one instance. After that, the context
     * argument is ignored.
     */
    public synchronized static DeleteDatabase getInstance(final Context context) {

        if (instance == null) {
            instance = j0_2.a(
                            context,
                            DeleteDatabase.class,
                            "delete_db")
                    .d();
        }
        return instance;
    }

    public abstract NoteDao getDeleteDao();
}
