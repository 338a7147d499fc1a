package dao;

/** The notes DAO. It declares no queries yet. */
public interface NoteDao {
}
