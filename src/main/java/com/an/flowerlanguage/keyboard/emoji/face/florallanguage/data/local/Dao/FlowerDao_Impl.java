/*
 * Gives Room-backed access to the flower table, whose rows hold a name, a path, a titleKeyboard
 * value and an integer id. The constructor prepares one reusable statement adapter for each write:
 * insert-or-replace, delete by id, update by id, and clear-all. Every write runs inside its own
 * transaction on the shared database. The reads build FlowerEntity objects from cursor columns
 * looked up by name. getItem and getFlowerByTitle block the calling thread, while getAll returns a
 * Flow that runs its query again whenever the flower table changes.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the `flower` table: the letter items of the keyboard styles, linked to their style
 * by `titleKeyboard` = `style_flower.title`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlowerDao_Impl implements FlowerDao {
  // Shared database handle used for every transaction, query and change notification made by this
  // DAO.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlowerEntity> __insertionAdapterOfFlowerEntity;

  private final EntityDeletionOrUpdateAdapter<FlowerEntity> __deletionAdapterOfFlowerEntity;

  private final EntityDeletionOrUpdateAdapter<FlowerEntity> __updateAdapterOfFlowerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FlowerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for each insert. The adapter compiles the statement from createQuery
    // and fills it through bind for each entity.
    this.__insertionAdapterOfFlowerEntity = new EntityInsertionAdapter<FlowerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity still holding 0 is written as a new row
        // instead of as id 0. A nonzero id that clashes with an existing row replaces that row,
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `flower` (`name`,`path`,`titleKeyboard`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlowerEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getPath());
        statement.bindString(3, entity.getTitleKeyboard());
        statement.bindLong(4, entity.getId());
      }
    };
    // Deletes match on id alone, so the other fields of the entity passed in are ignored.
    this.__deletionAdapterOfFlowerEntity = new EntityDeletionOrUpdateAdapter<FlowerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `flower` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlowerEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFlowerEntity = new EntityDeletionOrUpdateAdapter<FlowerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound both as the new value and as the key, so the row is found by its own id.
        // If no row has that id, nothing changes.
        return "UPDATE OR ABORT `flower` SET `name` = ?,`path` = ?,`titleKeyboard` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlowerEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getPath());
        statement.bindString(3, entity.getTitleKeyboard());
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    };
    // One compiled DELETE statement, shared and lent out through acquire and release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM flower";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FlowerEntity flower) {
    // These DAO methods block, so Room checks here that the thread is not inside a suspending
    // transaction before it goes on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlowerEntity.insert(flower);
      // If insert throws, this line is skipped, and endTransaction in the finally block rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FlowerEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in the one transaction opened above, so a failure on any element
      // rolls back all of them.
      __insertionAdapterOfFlowerEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FlowerEntity flower) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of updated rows that handle returns is discarded, so updating a missing id
      // fails silently.
      __updateAdapterOfFlowerEntity.handle(flower);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FlowerEntity flower) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFlowerEntity.handle(flower);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of flower. No WHERE clause is involved, so rows of any keyboard title
        // are deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Lives in the outer finally block, so the shared statement is handed back even when the
      // transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the row with this id, or null when there is none.
   */
  @Nullable
  @Override
  public FlowerEntity getItem(final int id) {
    final String _sql = "SELECT * FROM flower WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, so the order of columns in SELECT * does not
      // matter. A missing column throws here before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTitleKeyboard = CursorUtil.getColumnIndexOrThrow(_cursor, "titleKeyboard");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final FlowerEntity _result;
      // Only the first row is read. Since the lookup is by id, at most one row is expected.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpTitleKeyboard;
        _tmpTitleKeyboard = _cursor.getString(_cursorIndexOfTitleKeyboard);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new FlowerEntity(_tmpName,_tmpPath,_tmpTitleKeyboard,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query object after the cursor closes, on both the success path and the
      // error path.
      _statement.release();
    }
  }

  @NonNull
  @Override
  public Flow<List<FlowerEntity>> getAll() {
    final String _sql = "SELECT * FROM flower";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the flower table. Every change to it, including those from insert and deleteAll
    // above, makes the callable run again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"flower"}, new Callable<List<FlowerEntity>>() {
      @Override
      @NonNull
      public List<FlowerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTitleKeyboard = CursorUtil.getColumnIndexOrThrow(_cursor, "titleKeyboard");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Uses the row count as the initial capacity. An empty table gives an empty list, not
          // null.
          final List<FlowerEntity> _result = new ArrayList<FlowerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FlowerEntity _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpTitleKeyboard;
            _tmpTitleKeyboard = _cursor.getString(_cursorIndexOfTitleKeyboard);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new FlowerEntity(_tmpName,_tmpPath,_tmpTitleKeyboard,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused for every emission of the Flow, so it is released only when
        // the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public List<FlowerEntity> getFlowerByTitle(final String title) {
    // Matches titleKeyboard exactly. If no row carries that title, the result is an empty list.
    final String _sql = "SELECT * FROM flower WHERE titleKeyboard = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTitleKeyboard = CursorUtil.getColumnIndexOrThrow(_cursor, "titleKeyboard");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<FlowerEntity> _result = new ArrayList<FlowerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FlowerEntity _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpTitleKeyboard;
        _tmpTitleKeyboard = _cursor.getString(_cursorIndexOfTitleKeyboard);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FlowerEntity(_tmpName,_tmpPath,_tmpTitleKeyboard,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
