package lantevik.notes.app.database;

import dao.NoteDao;
import dao.NotesDaoImpl;
import h2.f_2;
import h2.k0_2;
import h2.m0_2;
import h2.o_2;
import j2.b_2;
import j2.e_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l2.g_2;
import l2.h_2;

@SuppressWarnings("unchecked")
public final class NotesDatabase_Impl extends NotesDatabase {
  /**
   * volatile so a thread that skips the lock in getNotesDao never sees a partly built DAO.
   */
  private volatile NoteDao _notesDao;

  @Override
  public NoteDao getNotesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        // This second check under the lock stops two threads from each creating a NotesDaoImpl.
        if(_notesDao == null) {
          _notesDao = new NotesDaoImpl(this);
        }
        return _notesDao;
      }
    }
  }

  @Override
  protected o_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Same table name and empty shadow and view maps as DeleteDatabase_Impl. Only notes is
    // tracked.
    return new o_2(this, _shadowTablesMap, _viewTables, "notes");
  }

  @Override
  protected h_2 h(f_2 configuration) {
    final m0_2 _openCallback = new m0_2(configuration, new m0_2.b_2(1) {
      @Override
      public void a(g_2 _db) {
        // The DDL and hash are identical to DeleteDatabase_Impl, so both stores share one notes
        // layout and must be changed together.
        _db.l("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date_time` TEXT, `subtitle` TEXT, `note_text` TEXT, `image_path` TEXT, `color` TEXT, `web_link` TEXT)");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 means repeated runs replace one row. The hash must equal the first
        // string passed after this callback.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9b327c97b3814ee886a3a2dd319381e')");
      }

      @Override
      public void b(g_2 _db) {
        _db.l("DROP TABLE IF EXISTS `notes`");
        // h is optional, and its size is read once before the loop.
        if (NotesDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = NotesDatabase_Impl.this.h.size(); _i < _size; _i++) {
            NotesDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (NotesDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = NotesDatabase_Impl.this.h.size(); _i < _size; _i++) {
            NotesDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        NotesDatabase_Impl.this.a = _db;
        NotesDatabase_Impl.this.u(_db);
        if (NotesDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = NotesDatabase_Impl.this.h.size(); _i < _size; _i++) {
            NotesDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        b_2.a(_db);
      }

      @Override
      public m0_2.c_2 g(g_2 _db) {
        final HashMap<String, e_2.a_2> _columnsNotes = new HashMap<String, e_2.a_2>(8);
        _columnsNotes.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNotes.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsNotes.put("date_time", new e_2.a_2("date_time", "TEXT", false, 0, null, 1));
        _columnsNotes.put("subtitle", new e_2.a_2("subtitle", "TEXT", false, 0, null, 1));
        _columnsNotes.put("note_text", new e_2.a_2("note_text", "TEXT", false, 0, null, 1));
        _columnsNotes.put("image_path", new e_2.a_2("image_path", "TEXT", false, 0, null, 1));
        _columnsNotes.put("color", new e_2.a_2("color", "TEXT", false, 0, null, 1));
        _columnsNotes.put("web_link", new e_2.a_2("web_link", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysNotes = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesNotes = new HashSet<e_2.e_3>(0);
        final e_2 _infoNotes = new e_2("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final e_2 _existingNotes = e_2.a(_db, "notes");
        // On a mismatch the result is false, with the expected and found schemas in the message.
        // On success it carries no message.
        if (! _infoNotes.equals(_existingNotes)) {
          return new m0_2.c_2(false, "notes(lantevik.notes.app.entities.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        return new m0_2.c_2(true, null);
      }
    }, "d9b327c97b3814ee886a3a2dd319381e", "04509493c75ad28d3c38a1c54035270d");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list comes from NotesDaoImpl, the class that getNotesDao builds.
    _typeConvertersMap.put(NoteDao.class, NotesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<i2.a_2> j(Map<Class<Object>, Object> autoMigrationSpecs) {
    // No automatic migrations are declared, and o likewise returns an empty set.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> o() {
    final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }
}
