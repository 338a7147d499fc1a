package lantevik.notes.app.database;

import android.content.Context;

import dao.NoteDao;
import h2.j0_2;
import h2.k0_2;

public abstract class NotesDatabase extends k0_2 {

    public static NotesDatabase instance;

    /**
     * Synchronized so only one instance is built. The context is used only on that first call.
     */
    public synchronized static NotesDatabase getInstance(final Context context) {

        if (instance == null) {
            instance = j0_2.a(
                            context,
                            NotesDatabase.class,
                            "notes_db")
                    .d();
        }
        return instance;
    }

    public abstract NoteDao getNotesDao();
}
