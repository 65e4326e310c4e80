/*
 * Implements the app's Room database. createOpenHelper hands Room a RoomOpenHelper whose delegate
 * creates, drops and validates the five tables and passes each stage on to the builder's
 * callbacks. The DAO accessors build each DAO once, on first call, under the database's lock. The
 * InvalidationTracker watches the same five tables so that observers hear of writes, and
 * clearAllTables empties them in one transaction. Table and column names and types appear in the
 * CREATE statements, the drop list and onValidateSchema. All three must agree, since validation
 * compares the live tables with onValidateSchema's description.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao_Impl;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditCateDao;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditCateDao_Impl;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditDao;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditDao_Impl;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerDao;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerDao_Impl;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerKeyboardDao;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerKeyboardDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the five tables the DAOs use: style_flower, flower, edit, edit_cate and
 * collection (schema version 1). Room.databaseBuilder finds this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile, so a DAO built under the lock in its accessor is seen fully built by threads that
  // read it without the lock.
  private volatile FlowerDao _flowerDao;

  private volatile CollectionDao _collectionDao;

  private volatile FlowerKeyboardDao _flowerKeyboardDao;

  private volatile EditDao _editDao;

  private volatile EditCateDao _editCateDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version this code expects; a file at another version is migrated or rebuilt
    // through this delegate when opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each CREATE uses IF NOT EXISTS, so running it against a file that already holds the
        // table changes nothing. AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `style_flower` (`background` TEXT NOT NULL, `colorTitle` TEXT NOT NULL, `thumb` TEXT NOT NULL, `track` TEXT NOT NULL, `title` TEXT NOT NULL, `size` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `flower` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `titleKeyboard` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `edit` (`title` TEXT NOT NULL, `size` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `edit_cate` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `titleEdit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // collection lists id first; column order does not matter to validation, which compares
        // columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `strBitmap` TEXT NOT NULL, `name` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that Room compares on each open with the one passed below;
        // INSERT OR REPLACE on a fixed id keeps a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33b2341cb621191369be842976235281')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room rebuilds the database without a migration; the tables have no foreign
        // keys, so drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `style_flower`");
        db.execSQL("DROP TABLE IF EXISTS `flower`");
        db.execSQL("DROP TABLE IF EXISTS `edit`");
        db.execSQL("DROP TABLE IF EXISTS `edit_cate`");
        db.execSQL("DROP TABLE IF EXISTS `collection`");
        // Copied to a local so the loop sees one list; mCallbacks is null when the builder added
        // no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the destructive rebuild after the data is gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so callbacks can seed the
        // empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored first so that the invalidation tracker and the callbacks
        // after it can use it.
        mDatabase = db;
        // Sets up the tracking of writes to the five tables for this connection.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Triggers that keep full-text tables in sync are dropped before a migration; this schema
        // declares no full-text tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected layout of style_flower, one map entry per column, 8 in all. Each Column gives
        // the name, the declared type, whether it is NOT NULL, its position in the primary key and
        // its default value (none). The position is 0 for no key and 1 for id, the single key
        // column.
        final HashMap<String, TableInfo.Column> _columnsStyleFlower = new HashMap<String, TableInfo.Column>(8);
        _columnsStyleFlower.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleFlower.put("colorTitle", new TableInfo.Column("colorTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleFlower.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleFlower.put("track", new TableInfo.Column("track", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleFlower.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleFlower.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleFlower.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStyleFlower.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStyleFlower = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStyleFlower = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStyleFlower = new TableInfo("style_flower", _columnsStyleFlower, _foreignKeysStyleFlower, _indicesStyleFlower);
        // read asks SQLite for the table as it exists in the file; a missing table reads back with
        // no columns and so never equals the expected one.
        final TableInfo _existingStyleFlower = TableInfo.read(db, "style_flower");
        // equals compares name, columns, foreign keys and indices. On the first mismatch
        // validation stops and the message names the entity class and shows both layouts; later
        // tables are not checked.
        if (!_infoStyleFlower.equals(_existingStyleFlower)) {
          return new RoomOpenHelper.ValidationResult(false, "style_flower(com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity).\n"
                  + " Expected:\n" + _infoStyleFlower + "\n"
                  + " Found:\n" + _existingStyleFlower);
        }
        // flower: the same check with its 4 columns, id again being the only key column.
        final HashMap<String, TableInfo.Column> _columnsFlower = new HashMap<String, TableInfo.Column>(4);
        _columnsFlower.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlower.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlower.put("titleKeyboard", new TableInfo.Column("titleKeyboard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlower.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlower = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlower = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlower = new TableInfo("flower", _columnsFlower, _foreignKeysFlower, _indicesFlower);
        final TableInfo _existingFlower = TableInfo.read(db, "flower");
        if (!_infoFlower.equals(_existingFlower)) {
          return new RoomOpenHelper.ValidationResult(false, "flower(com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity).\n"
                  + " Expected:\n" + _infoFlower + "\n"
                  + " Found:\n" + _existingFlower);
        }
        // edit: 3 columns, each NOT NULL as in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEdit = new HashMap<String, TableInfo.Column>(3);
        _columnsEdit.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdit.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEdit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEdit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEdit = new TableInfo("edit", _columnsEdit, _foreignKeysEdit, _indicesEdit);
        final TableInfo _existingEdit = TableInfo.read(db, "edit");
        if (!_infoEdit.equals(_existingEdit)) {
          return new RoomOpenHelper.ValidationResult(false, "edit(com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditEntity).\n"
                  + " Expected:\n" + _infoEdit + "\n"
                  + " Found:\n" + _existingEdit);
        }
        // edit_cate mirrors flower's shape, with titleEdit in place of titleKeyboard.
        final HashMap<String, TableInfo.Column> _columnsEditCate = new HashMap<String, TableInfo.Column>(4);
        _columnsEditCate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditCate.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditCate.put("titleEdit", new TableInfo.Column("titleEdit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditCate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditCate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditCate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditCate = new TableInfo("edit_cate", _columnsEditCate, _foreignKeysEditCate, _indicesEditCate);
        final TableInfo _existingEditCate = TableInfo.read(db, "edit_cate");
        if (!_infoEditCate.equals(_existingEditCate)) {
          return new RoomOpenHelper.ValidationResult(false, "edit_cate(com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity).\n"
                  + " Expected:\n" + _infoEditCate + "\n"
                  + " Found:\n" + _existingEditCate);
        }
        // collection is checked last; its map is filled in CREATE order, though the order does not
        // count.
        final HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(3);
        _columnsCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("strBitmap", new TableInfo.Column("strBitmap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollection = new TableInfo("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final TableInfo _existingCollection = TableInfo.read(db, "collection");
        if (!_infoCollection.equals(_existingCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "collection(com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "33b2341cb621191369be842976235281", "33b2341cb621191369be842976235281");
    // config.name is the database file name; a null name gives an in-memory database with no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration; the helper it makes calls _openCallback
    // on create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps stay empty and only the five
    // listed tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "style_flower","flower","edit","edit_cate","collection");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so a failure part way through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `style_flower`");
      _db.execSQL("DELETE FROM `flower`");
      _db.execSQL("DELETE FROM `edit`");
      _db.execSQL("DELETE FROM `edit_cate`");
      _db.execSQL("DELETE FROM `collection`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves logged pages into the main file so that VACUUM can then shrink it;
      // the cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when clearAllTables ran
      // inside a caller's outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, which Room
    // checks against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FlowerDao.class, FlowerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlowerKeyboardDao.class, FlowerKeyboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditDao.class, EditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditCateDao.class, EditCateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations; version changes rely on migrations added to the builder or on
    // destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FlowerDao flowerDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_flowerDao != null) {
      return _flowerDao;
    } else {
      // The lock is the database itself, shared by all five DAO accessors.
      synchronized(this) {
        // Checked again under the lock, since another thread may have built it between the first
        // check and entering the block.
        if(_flowerDao == null) {
          _flowerDao = new FlowerDao_Impl(this);
        }
        return _flowerDao;
      }
    }
  }

  @Override
  public CollectionDao collectionDao() {
    // Same lazy, built-once pattern as flowerDao.
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  public FlowerKeyboardDao flowerKeyboardDao() {
    // Same lazy, built-once pattern as flowerDao.
    if (_flowerKeyboardDao != null) {
      return _flowerKeyboardDao;
    } else {
      synchronized(this) {
        if(_flowerKeyboardDao == null) {
          _flowerKeyboardDao = new FlowerKeyboardDao_Impl(this);
        }
        return _flowerKeyboardDao;
      }
    }
  }

  @Override
  public EditDao editDao() {
    // Same lazy, built-once pattern as flowerDao.
    if (_editDao != null) {
      return _editDao;
    } else {
      synchronized(this) {
        if(_editDao == null) {
          _editDao = new EditDao_Impl(this);
        }
        return _editDao;
      }
    }
  }

  @Override
  public EditCateDao editCateDao() {
    // Same lazy, built-once pattern as flowerDao.
    if (_editCateDao != null) {
      return _editCateDao;
    } else {
      synchronized(this) {
        if(_editCateDao == null) {
          _editCateDao = new EditCateDao_Impl(this);
        }
        return _editCateDao;
      }
    }
  }
}
