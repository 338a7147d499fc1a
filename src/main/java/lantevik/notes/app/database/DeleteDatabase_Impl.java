/*
 * Concrete Room database behind DeleteDatabase, holding a single notes table. Room calls
 * createOpenHelper when the database is first opened. Its delegate then does one of two things: on
 * a new file it creates the table and the master row, and on an existing file it checks the live
 * schema against the expected columns. On every open it hands the connection to the invalidation
 * tracker before user callbacks run. getDeleteDao lazily builds one DeleteDaoImpl bound to this
 * instance, and the tracker from createInvalidationTracker watches the notes table.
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

import dao.DeleteDaoImpl;
import dao.NoteDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DeleteDatabase_Impl extends DeleteDatabase {
  /**
   * One DAO per database instance; volatile so a thread that skips the lock in getDeleteDao still
   * sees a fully built object.
   */
  private volatile NoteDao _deleteDao;

  @Override
  public NoteDao getDeleteDao() {
    // Lock-free fast path once the DAO exists; the re-check inside the synchronized block stops
    // two racing threads from each creating a DeleteDaoImpl.
    if (_deleteDao != null) {
      return _deleteDao;
    } else {
      synchronized(this) {
        if(_deleteDao == null) {
          _deleteDao = new DeleteDaoImpl(this);
        }
        return _deleteDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only notes is tracked; the empty maps mean no shadow tables or views point at it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. RoomOpenHelper compares the identity hash passed
    // after the delegate with the one createAllTables writes, so the two strings must stay equal.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns must match the expectations built in onValidateSchema below. Any
        // difference makes that check return false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date_time` TEXT, `subtitle` TEXT, `note_text` TEXT, `image_path` TEXT, `color` TEXT, `web_link` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps a single row with the fixed id 42; INSERT OR REPLACE overwrites
        // that row rather than adding another if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9b327c97b3814ee886a3a2dd319381e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        if (DeleteDatabase_Impl.this.mCallbacks != null) {
          // mCallbacks may be null. The size is read once, so entries added during the loop are not
          // visited.
          for (int _i = 0, _size = DeleteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DeleteDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so registered callbacks can seed data; with no
        // callbacks nothing is called.
        if (DeleteDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DeleteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DeleteDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, because the tracker works on
        // this connection; user onOpen callbacks run last so they see a ready tracker.
        DeleteDatabase_Impl.this.mDatabase = _db;
        DeleteDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (DeleteDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DeleteDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DeleteDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers Room created, before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id is the only not-null column and sits at primary key position 1, every
        // other column is nullable TEXT outside the key, and no foreign keys or indices are
        // expected.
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
        if (! _infoNotes.equals(_existingNotes)) {
          // A mismatch fails the open, and the message prints the expected and found table
          // descriptions for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "notes(lantevik.notes.app.entities.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9b327c97b3814ee886a3a2dd319381e", "04509493c75ad28d3c38a1c54035270d");
    // configuration.name is the name given to the builder, here delete_db, and the callback routes
    // open events into the delegate above.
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
    // Keys the DAO interface to the converter classes its implementation reports, so Room can
    // check they were supplied when the database was built.
    _typeConvertersMap.put(NoteDao.class, DeleteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations: this returns an empty list and getRequiredAutoMigrationSpecs an
    // empty set.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
