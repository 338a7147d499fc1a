/*
 * A NoteDao with no queries; the database passed to the constructor is dropped, and the class
 * holds no fields.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** NoteDao of the notes store; no queries yet. */
public final class NotesDaoImpl implements NoteDao {
    public NotesDaoImpl(RoomDatabase db) {
    }

    /** The type converters this DAO needs: none. */
    public static List<Class<?>> getRequiredConverters() {
        // The shared immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }
}
