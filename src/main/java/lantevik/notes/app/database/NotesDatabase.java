/*
 * Declares the Room database kept in the file notes_db and exposes its note DAO through
 * getNotesDao; getInstance builds one shared instance on first call and returns it afterwards.
 */
package lantevik.notes.app.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.NoteDao;

public abstract class NotesDatabase extends RoomDatabase {

    public static NotesDatabase instance;

    public synchronized static NotesDatabase getInstance(final Context context) {

        if (instance == null) {
            instance = Room.databaseBuilder(
                            context,
                            NotesDatabase.class,
                            "notes_db")
                    .build();
        }
        return instance;
    }

    public abstract NoteDao getNotesDao();
}
