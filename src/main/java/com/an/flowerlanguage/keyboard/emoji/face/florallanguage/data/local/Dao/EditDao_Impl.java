/*
 * Room data access for the `edit` table, whose rows hold a title, an integer size and an id.
 * insert and insertAll share one insert-or-replace adapter inside a transaction, and deleteAll
 * empties the table with a reusable shared statement. Reads come back as a Flow that re-queries on
 * each change to `edit`, as a blocking list snapshot, or as one row by id. Each read constructs
 * the entity from title and size and then sets its id separately.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditDao_Impl implements EditDao {
  private final RoomDatabase db;

  // One insertion adapter serves both insert and insertAll; its statement is reused for each item
  // of a list.
  private final EntityInsertionAdapter<EditEntity> __insertionAdapterOfEditEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EditDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEditEntity = new EntityInsertionAdapter<EditEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) lets an id of 0 become NULL so a key is assigned, while a non-zero id
        // overwrites the row with that id.
        return "INSERT OR REPLACE INTO `edit` (`title`,`size`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EditEntity value) {
        stmt.bindString(1, value.getTitle());
        // size is stored as an integer column and read back with getInt in every query below.
        stmt.bindLong(2, value.getSize());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM edit";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EditEntity item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfEditEntity.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EditEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All items share a single transaction, so a failure on any item rolls back the whole list.
      __insertionAdapterOfEditEntity.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally whatever happens inside the
    // transaction, so later deleteAll calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // Clears every row in `edit`; the affected-row count is ignored.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<EditEntity>> getAll() {
    final String _sql = "SELECT * FROM edit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-emits the full table each time Room invalidates `edit`.
    return CoroutinesRoom.createFlow(db, false, new String[]{"edit"}, new Callable<List<EditEntity>>() {
      @Override
      protected void finalize() {
        // The statement is held until the callable is discarded, because each emission re-executes
        // it.
        _statement.release();
      }

      @Override
      public List<EditEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<EditEntity> _result = new ArrayList<EditEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditEntity _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            // The constructor takes only title and size; the id is applied on the next line so
            // that the returned items keep their database keys.
            _item = new EditEntity(_tmpTitle,_tmpSize);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<EditEntity> getEdits() {
    // A blocking, one-time read of the same rows that getAll streams; its statement is released as
    // soon as the cursor is closed.
    final String _sql = "SELECT * FROM edit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EditEntity> _result = new ArrayList<EditEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditEntity _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item = new EditEntity(_tmpTitle,_tmpSize);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EditEntity getItem(final int id) {
    final String _sql = "select * from edit where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EditEntity _result;
      // Only the first row is mapped; a missing id returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result = new EditEntity(_tmpTitle,_tmpSize);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed for this entity's columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
