/*
 * Declares the Room database kept in the file delete_db and exposes its note DAO through
 * getDeleteDao; getInstance builds one shared instance on first call and returns it afterwards.
 */
package lantevik.notes.app.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.NoteDao;

public abstract class DeleteDatabase extends RoomDatabase {

    public static DeleteDatabase instance;
    
    public synchronized static DeleteDatabase getInstance(final Context context) {

        if (instance == null) {
            instance = Room.databaseBuilder(
                            context,
                            DeleteDatabase.class,
                            "delete_db")
                    .build();
        }
        return instance;
    }

    public abstract NoteDao getDeleteDao();
}
