package dao;

import java.util.Collections;
import java.util.List;

import h2.k0_2;

/** NoteDao of the trash store; no queries yet. */
public final class DeleteDaoImpl implements NoteDao {
    public DeleteDaoImpl(k0_2 db) {
    }

    /** The type converters this DAO needs: none. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
