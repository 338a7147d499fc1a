/*
 * Concrete Room database behind NotesDatabase, with the same single notes table and schema as the
 * delete store. When Room first opens the file, createOpenHelper wires a delegate that does three
 * things: it creates the table and master row on a new file, checks an existing file's columns
 * against the expected set, and initialises the invalidation tracker on open. getNotesDao lazily
 * builds one NotesDaoImpl tied to this instance, and the tracker from createInvalidationTracker
 * watches notes.
 */
package lantevik.notes.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.NoteDao;
import dao.NotesDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class NotesDatabase_Impl extends NotesDatabase {
  /**
   * Cached DAO; volatile so the unlocked read in getNotesDao never sees a partly constructed
   * object.
   */
  private volatile NoteDao _notesDao;

  @Override
  public NoteDao getNotesDao() {
    // Returns without locking once built; the second null check under the lock means racing first
    // callers share one NotesDaoImpl.
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDaoImpl(this);
        }
        return _notesDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // notes is the only observed table; the zero-capacity maps record that there are no shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The identity hash given after the delegate must equal the one
    // inserted into room_master_table below, or RoomOpenHelper rejects the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date_time` TEXT, `subtitle` TEXT, `note_text` TEXT, `image_path` TEXT, `color` TEXT, `web_link` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table holds one row at the fixed id 42, replaced rather than duplicated on
        // repeat.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9b327c97b3814ee886a3a2dd319381e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        // mCallbacks is optional, and its size is read once before the loop.
        if (NotesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NotesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            NotesDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called once, just after createAllTables on a new file; registered callbacks may add
        // initial rows here.
        if (NotesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NotesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            NotesDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: the tracker reads mDatabase, so it is assigned first, and user callbacks
        // follow once tracking is ready.
        NotesDatabase_Impl.this.mDatabase = _db;
        NotesDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (NotesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NotesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            NotesDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers ahead of any migration; onPostMigrate above does nothing
        // afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // id is NOT NULL at primary key position 1; the seven TEXT columns are nullable and not
        // part of the key, and the table has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(8);
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotes.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, 1));
        _columnsNotes.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsNotes.put("note_text", new TableInfo.Column("note_text", "TEXT", false, 0, null, 1));
        _columnsNotes.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        _columnsNotes.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsNotes.put("web_link", new TableInfo.Column("web_link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        // Equality covers columns, keys and indices, so any extra or missing column fails
        // validation and the message shows both versions.
        if (! _infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(lantevik.notes.app.entities.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9b327c97b3814ee886a3a2dd319381e", "04509493c75ad28d3c38a1c54035270d");
    // The helper opens the file named in configuration, here notes_db, and reports lifecycle
    // events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Room requires it; it empties the notes table, this store's only table. */
  @Override
  public void clearAllTables() {
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `notes`");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to verify that every converter NotesDaoImpl reports was provided to the
    // builder.
    _typeConvertersMap.put(NoteDao.class, NotesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, and getRequiredAutoMigrationSpecs likewise returns an
    // empty set.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
