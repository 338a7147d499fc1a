/*
 * A NoteDao with no queries: the constructor ignores the database it is given, and the class keeps
 * no state.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** NoteDao of the trash store; no queries yet. */
public final class DeleteDaoImpl implements NoteDao {
    public DeleteDaoImpl(RoomDatabase db) {
    }

    /** The type converters this DAO needs: none. */
    public static List<Class<?>> getRequiredConverters() {
        // The shared immutable empty list, so a caller that tries to add to it gets an exception.
        return Collections.emptyList();
    }
}
