/*
 * Room data access for the `collection` table, whose rows hold an id, a strBitmap string and a
 * name. The constructor builds three statement adapters once, and insert, delete and update each
 * run one of them inside their own transaction on the calling thread. getCollections returns a
 * Flow that re-runs a highest-id-first query whenever Room reports a change to `collection`.
 * getItem reads a single row by id synchronously. Each write and getItem first asserts that no
 * suspending transaction is active, so they are blocking calls that must not run inside one.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDao_Impl implements CollectionDao {
  // Database handle shared by every adapter and query; transactions and invalidation tracking both
  // go through it.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CollectionEntity> __insertionAdapterOfCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<CollectionEntity> __deletionAdapterOfCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<CollectionEntity> __updateAdapterOfCollectionEntity;

  public CollectionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCollectionEntity = new EntityInsertionAdapter<CollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh key. For example, an
        // entity with id 0 gets a new row, while id 7 replaces any existing row 7 because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `collection` (`id`,`strBitmap`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
        stmt.bindLong(1, value.getId());
        // strBitmap and name must be non-null here, because the statement's bindString rejects
        // null even though reads map NULL columns to null.
        stmt.bindString(2, value.getStrBitmap());
        stmt.bindString(3, value.getName());
      }
    };
    this.__deletionAdapterOfCollectionEntity = new EntityDeletionOrUpdateAdapter<CollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the other fields of the passed entity are ignored, and an id
        // with no matching row deletes nothing.
        return "DELETE FROM `collection` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCollectionEntity = new EntityDeletionOrUpdateAdapter<CollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause, so the key never
        // changes. OR REPLACE resolves any uniqueness conflict by replacing the clashing row.
        return "UPDATE OR REPLACE `collection` SET `id` = ?,`strBitmap` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getStrBitmap());
        stmt.bindString(3, value.getName());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final CollectionEntity collectionEntity) {
    // Fails fast if called while a suspending transaction is open, since these blocking writes
    // cannot join it.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfCollectionEntity.insert(collectionEntity);
      // Marks the transaction for commit. If the adapter throws, this is skipped and
      // endTransaction rolls the write back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final CollectionEntity collectionEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows deleted; that count is discarded here.
      __deletionAdapterOfCollectionEntity.handle(collectionEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final CollectionEntity collectionEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfCollectionEntity.handle(collectionEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flow<List<CollectionEntity>> getCollections() {
    // Highest id comes first; ids 3, 1 and 2 are returned as 3, 2, 1.
    final String _sql = "SELECT * FROM collection ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables array tells Room which invalidations re-run call(). Any write to `collection`,
    // including this DAO's own, makes the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"collection"}, new Callable<List<CollectionEntity>>() {
      @Override
      protected void finalize() {
        // The query is reused for every emission, so its pooled statement can only be released
        // once the callable itself is discarded.
        _statement.release();
      }

      @Override
      public List<CollectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStrBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "strBitmap");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Presizes the list to the row count so the loop never grows it.
          final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectionEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpStrBitmap;
            if (_cursor.isNull(_cursorIndexOfStrBitmap)) {
              _tmpStrBitmap = null;
            } else {
              _tmpStrBitmap = _cursor.getString(_cursorIndexOfStrBitmap);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new CollectionEntity(_tmpId,_tmpStrBitmap,_tmpName);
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
  public CollectionEntity getItem(final int id) {
    final String _sql = "select * from collection where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStrBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "strBitmap");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final CollectionEntity _result;
      // Only the first row is read; when no row has that id the result is null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStrBitmap;
        if (_cursor.isNull(_cursorIndexOfStrBitmap)) {
          _tmpStrBitmap = null;
        } else {
          _tmpStrBitmap = _cursor.getString(_cursorIndexOfStrBitmap);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new CollectionEntity(_tmpId,_tmpStrBitmap,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow query, this statement is used once, so it is returned to the pool right
      // after the cursor closes.
      _statement.release();
    }
  }

  // The entity needs no type converters; all three columns map directly to int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
