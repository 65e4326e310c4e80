/*
 * Room data access for the `edit_cate` table, whose rows hold name, path, titleEdit and an id.
 * insert and insertAll share one insert-or-replace adapter and run inside a transaction, and
 * deleteAll clears the table through a statement kept for reuse. Rows can be read as a Flow that
 * re-queries whenever `edit_cate` changes, as a one-shot blocking list, or as a single row looked
 * up by id. Every read builds the entity from the three text columns and then assigns the id
 * through setId.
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

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditCateDao_Impl implements EditCateDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EditCateEntity> __insertionAdapterOfEditCateEntity;

  // Compiled DELETE statement that deleteAll borrows and returns on every call, rather than
  // preparing it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EditCateDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEditCateEntity = new EntityInsertionAdapter<EditCateEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order puts id last, so the id is bound fourth. nullif maps an id of 0 to NULL
        // so that a new key is assigned; any non-zero id replaces an existing row with that key.
        return "INSERT OR REPLACE INTO `edit_cate` (`name`,`path`,`titleEdit`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EditCateEntity value) {
        // name, path and titleEdit must be non-null, since bindString rejects null.
        stmt.bindString(1, value.getName());
        stmt.bindString(2, value.getPath());
        stmt.bindString(3, value.getTitleEdit());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM edit_cate";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EditCateEntity item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfEditCateEntity.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EditCateEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every item is stored or, if one
      // fails, none are. An empty list simply commits nothing.
      __insertionAdapterOfEditCateEntity.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // The number of rows removed is returned by the statement but not used; an already empty
        // table is not an error.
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
  public Flow<List<EditCateEntity>> getAll() {
    final String _sql = "SELECT * FROM edit_cate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query on every invalidation of `edit_cate`, including those caused by insert,
    // insertAll and deleteAll, so collectors see each new table state.
    return CoroutinesRoom.createFlow(db, false, new String[]{"edit_cate"}, new Callable<List<EditCateEntity>>() {
      @Override
      protected void finalize() {
        // Releasing the statement in finalize keeps it alive for all re-runs of call() for as long
        // as the Flow is in use.
        _statement.release();
      }

      @Override
      public List<EditCateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTitleEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEdit");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the cursor's row count; no ORDER BY is given, so row order is
          // whatever SQLite returns.
          final List<EditCateEntity> _result = new ArrayList<EditCateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditCateEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpTitleEdit;
            if (_cursor.isNull(_cursorIndexOfTitleEdit)) {
              _tmpTitleEdit = null;
            } else {
              _tmpTitleEdit = _cursor.getString(_cursorIndexOfTitleEdit);
            }
            // The constructor takes no id, so the key read from the cursor must be applied
            // afterwards or every item would keep its default id.
            _item = new EditCateEntity(_tmpName,_tmpPath,_tmpTitleEdit);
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
  public List<EditCateEntity> getEditsCate() {
    // Runs the same query as getAll, but blocks the caller for a single snapshot and frees its
    // statement immediately in the finally block.
    final String _sql = "SELECT * FROM edit_cate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTitleEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEdit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EditCateEntity> _result = new ArrayList<EditCateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditCateEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpTitleEdit;
        if (_cursor.isNull(_cursorIndexOfTitleEdit)) {
          _tmpTitleEdit = null;
        } else {
          _tmpTitleEdit = _cursor.getString(_cursorIndexOfTitleEdit);
        }
        _item = new EditCateEntity(_tmpName,_tmpPath,_tmpTitleEdit);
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
  public EditCateEntity getItem(final int id) {
    final String _sql = "select * from edit_cate where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTitleEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "titleEdit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EditCateEntity _result;
      // Only the first matching row is mapped; a missing id yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpTitleEdit;
        if (_cursor.isNull(_cursorIndexOfTitleEdit)) {
          _tmpTitleEdit = null;
        } else {
          _tmpTitleEdit = _cursor.getString(_cursorIndexOfTitleEdit);
        }
        _result = new EditCateEntity(_tmpName,_tmpPath,_tmpTitleEdit);
        // As in the list reads, the id is set after construction from the cursor's id column.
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

  // There are no custom converters, because every column is a plain string or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
