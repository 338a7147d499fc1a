package lantevik.notes.app.database;

import dao.DeleteDaoImpl;
import dao.NoteDao;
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
public final class DeleteDatabase_Impl extends DeleteDatabase {
  /**
   * volatile so the unlocked null check in getDeleteDao never sees a DAO that another thread has
   * only partly built.
   */
  private volatile NoteDao _deleteDao;

  @Override
  public NoteDao getDeleteDao() {
    if (_deleteDao != null) {
      return _deleteDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, since another thread may have created the DAO after the
        // first check.
        if(_deleteDao == null) {
          _deleteDao = new DeleteDaoImpl(this);
        }
        return _deleteDao;
      }
    }
  }

  @Override
  protected o_2 g() {
    // Both maps stay empty because this database declares no shadow tables or views, only the
    // notes table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "notes");
  }

  @Override
  protected h_2 h(f_2 configuration) {
    final m0_2 _openCallback = new m0_2(configuration, new m0_2.b_2(1) {
      @Override
      public void a(g_2 _db) {
        // These columns must match the expectations built in g below. Any difference makes that
        // check return false.
        _db.l("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date_time` TEXT, `subtitle` TEXT, `note_text` TEXT, `image_path` TEXT, `color` TEXT, `web_link` TEXT)");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is a fixed key, so INSERT OR REPLACE keeps a single row. The hash here is the
        // same string passed first after this callback.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9b327c97b3814ee886a3a2dd319381e')");
      }

      @Override
      public void b(g_2 _db) {
        _db.l("DROP TABLE IF EXISTS `notes`");
        if (DeleteDatabase_Impl.this.h != null) {
          // h may be null. The size is read once, so entries added to h during the loop are not
          // visited.
          for (int _i = 0, _size = DeleteDatabase_Impl.this.h.size(); _i < _size; _i++) {
            DeleteDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (DeleteDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = DeleteDatabase_Impl.this.h.size(); _i < _size; _i++) {
            DeleteDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        DeleteDatabase_Impl.this.a = _db;
        DeleteDatabase_Impl.this.u(_db);
        if (DeleteDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = DeleteDatabase_Impl.this.h.size(); _i < _size; _i++) {
            DeleteDatabase_Impl.this.h.get(_i).c(_db);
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
        // All eight columns, plus the empty foreign key and index sets, must equal the live table.
        // Otherwise the result is false and shows both descriptions.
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
    // Converters come from DeleteDaoImpl, the same class that getDeleteDao creates.
    _typeConvertersMap.put(NoteDao.class, DeleteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<i2.a_2> j(Map<Class<Object>, Object> autoMigrationSpecs) {
    // No automatic migrations: j returns an empty list and o an empty set.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> o() {
    final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }
}
