/*
 * Stores and reads keyboard style rows in the `style_flower` table, and attaches the `flower` rows
 * whose `titleKeyboard` matches a style's `title`. Writes go through statements prepared once in
 * the constructor; each write runs in its own transaction so a failure leaves the table unchanged.
 * Plain reads return lists or a single row at once. Observed reads return Flows that run the query
 * again whenever a watched table changes. Reads that attach flowers make two passes over the style
 * rows: the first collects distinct titles into a map, one extra query fills that map, and the
 * second pass builds the results from it.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Every member works through the single database handed to the constructor; the adapters and the
 * shared statement stay bound to it for the object's life.
 */
public final class FlowerKeyboardDao_Impl implements FlowerKeyboardDao {
  /**
   * All transactions, queries and change tracking for the Flows run on this database.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll, so a single entity and a list are written with the same SQL
   * and the same binding order.
   */
  private final EntityInsertionAdapter<FlowerKeyboardEntity> __insertionAdapterOfFlowerKeyboardEntity;

  /**
   * Matches rows by id alone, so only the id of the passed entity affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<FlowerKeyboardEntity> __deletionAdapterOfFlowerKeyboardEntity;

  /**
   * Writes every column of the entity over the row with the same id.
   */
  private final EntityDeletionOrUpdateAdapter<FlowerKeyboardEntity> __updateAdapterOfFlowerKeyboardEntity;

  /**
   * Shared so repeated deleteAll calls can reuse one prepared statement instead of building a new
   * one each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the shared statement here; each one holds its SQL text and
   * binding code for later calls.
   */
  public FlowerKeyboardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlowerKeyboardEntity = new EntityInsertionAdapter<FlowerKeyboardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `nullif(?, 0)` sends an id of 0 as NULL and any other id as itself, e.g. id 0 → NULL, id
        // 12 → 12, so a new entity with the default id 0 is not stored with key 0. OR REPLACE
        // means a row that clashes on a key or unique column is removed and the new one written in
        // its place.
        return "INSERT OR REPLACE INTO `style_flower` (`background`,`colorTitle`,`thumb`,`track`,`title`,`size`,`type`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlowerKeyboardEntity entity) {
        // Bind positions must follow the column order in the INSERT text: background is 1, size is
        // 6, id is 8. If one column is moved, its bind index must move with it.
        statement.bindString(1, entity.getBackground());
        statement.bindString(2, entity.getColorTitle());
        statement.bindString(3, entity.getThumb());
        statement.bindString(4, entity.getTrack());
        statement.bindString(5, entity.getTitle());
        statement.bindLong(6, entity.getSize());
        statement.bindString(7, entity.getType());
        // The raw id is bound here; the SQL itself, not this code, turns 0 into NULL.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__deletionAdapterOfFlowerKeyboardEntity = new EntityDeletionOrUpdateAdapter<FlowerKeyboardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A call with an id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `style_flower` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlowerKeyboardEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFlowerKeyboardEntity = new EntityDeletionOrUpdateAdapter<FlowerKeyboardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a clash on a unique column remove the other row instead of failing the
        // update. The id is set to itself, so the key of the row does not change.
        return "UPDATE OR REPLACE `style_flower` SET `background` = ?,`colorTitle` = ?,`thumb` = ?,`track` = ?,`title` = ?,`size` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlowerKeyboardEntity entity) {
        // Positions 1 to 7 follow the SET list in order; they must stay aligned with the SQL
        // above.
        statement.bindString(1, entity.getBackground());
        statement.bindString(2, entity.getColorTitle());
        statement.bindString(3, entity.getThumb());
        statement.bindString(4, entity.getTrack());
        statement.bindString(5, entity.getTitle());
        statement.bindLong(6, entity.getSize());
        statement.bindString(7, entity.getType());
        // The id is bound twice: position 8 is the value in SET and position 9 the WHERE match.
        // With id 7 the statement becomes SET … `id` = 7 WHERE `id` = 7.
        statement.bindLong(8, entity.getId());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every style row is removed; rows in the `flower` table are not
        // touched by this statement.
        final String _query = "DELETE FROM style_flower";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FlowerKeyboardEntity flowerKeyboard) {
    // Throws if called inside a suspending (coroutine) transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached; an
    // exception from the insert rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlowerKeyboardEntity.insert(flowerKeyboard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FlowerKeyboardEntity> flowerKeyboards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If the second of three entities throws, the
      // first is rolled back too and none are kept.
      __insertionAdapterOfFlowerKeyboardEntity.insert(flowerKeyboards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FlowerKeyboardEntity flowerKeyboard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches the entity; the other fields of the entity are not read.
      __deletionAdapterOfFlowerKeyboardEntity.handle(flowerKeyboard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FlowerKeyboardEntity flowerKeyboard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE built from the entity's current field values against its id.
      __updateAdapterOfFlowerKeyboardEntity.handle(flowerKeyboard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts, and is handed
    // back in the outer finally whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction is nested inside the acquire/release block, so the statement is released
      // only after endTransaction has run.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the statement to the shared holder; skipping this would stop later calls
      // from reusing it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  @Override
  public Flow<List<FlowerKeyboardEntity>> getAll() {
    // Same SQL as getFlowers, but the result is delivered as a Flow instead of being read once.
    final String _sql = "SELECT * FROM style_flower";
    // The query has no bind arguments, so it is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read runs without a transaction. Only `style_flower` is watched, so
    // changes to the `flower` table do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"style_flower"}, new Callable<List<FlowerKeyboardEntity>>() {
      @Override
      @NonNull
      public List<FlowerKeyboardEntity> call() throws Exception {
        // Reads in a single forward pass, so no cursor copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow fails fast
          // if the table lacks a column the entity needs.
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTitle");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The row count is used only as the list's starting capacity; a query with no rows gives
          // an empty list, not null.
          final List<FlowerKeyboardEntity> _result = new ArrayList<FlowerKeyboardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FlowerKeyboardEntity _item;
            final String _tmpBackground;
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            final String _tmpColorTitle;
            _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor arguments follow the entity's field order, not the cursor's column
            // order; the index variables map one to the other.
            _item = new FlowerKeyboardEntity(_tmpBackground,_tmpColorTitle,_tmpThumb,_tmpTrack,_tmpTitle,_tmpSize,_tmpType,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same `_statement` serves every re-run of the Flow, so it is released only when the
      // callable is garbage-collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public List<FlowerKeyboardEntity> getFlowers() {
    final String _sql = "SELECT * FROM style_flower";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is the blocking twin of getAll: it reads once on the calling thread and returns a plain
    // list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTitle");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<FlowerKeyboardEntity> _result = new ArrayList<FlowerKeyboardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FlowerKeyboardEntity _item;
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        final String _tmpColorTitle;
        _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpTrack;
        _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new FlowerKeyboardEntity(_tmpBackground,_tmpColorTitle,_tmpThumb,_tmpTrack,_tmpTitle,_tmpSize,_tmpType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Nullable
  @Override
  public Flow<FlowerKeyBoard> getFlowerFreeStyle() {
    // Matches the title `Free_Style` exactly as written; any other spelling or case gives no row.
    final String _sql = "SELECT * FROM style_flower where title = 'Free_Style'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because the result carries the flower rows too, so a change to
    // either table triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"flower",
        "style_flower"}, new Callable<FlowerKeyBoard>() {
      @Override
      @Nullable
      public FlowerKeyBoard call() throws Exception {
        // The true flag lets DBUtil copy the cursor into memory when needed, because these rows
        // are walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTitle");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Maps each distinct style title to the list that will hold its flower rows; the
          // relation fetch fills these lists.
          final ArrayMap<String, ArrayList<FlowerEntity>> _collectionThemes = new ArrayMap<String, ArrayList<FlowerEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            // A style row with a NULL title gets no map entry, so no flower rows are looked up for
            // it.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_tmpKey != null) {
              // Rows that repeat a title reuse the first list, so each title is looked up once.
              if (!_collectionThemes.containsKey(_tmpKey)) {
                _collectionThemes.put(_tmpKey, new ArrayList<FlowerEntity>());
              }
            }
          }
          // Position -1 puts the cursor before the first row, so the next move lands on row 0
          // after the first pass reached the end.
          _cursor.moveToPosition(-1);
          // Fills each list in the map with the flower rows whose `titleKeyboard` equals that key;
          // it must run before any result is built.
          __fetchRelationshipflowerAscomAnFlowerlanguageKeyboardEmojiFaceFlorallanguageDataLocalEntityFlowerEntity(_collectionThemes);
          final FlowerKeyBoard _result;
          // Only the first matching row is used. When several rows are titled `Free_Style` the
          // rest are ignored, and with no match the Flow emits null.
          if (_cursor.moveToFirst()) {
            final FlowerKeyboardEntity _tmpFlowerKeyboardEntity;
            // The entity is set to null only when every one of its columns is NULL; otherwise all
            // columns are read.
            if (_cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfTrack) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId)) {
              _tmpFlowerKeyboardEntity = null;
            } else {
              final String _tmpBackground;
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              final String _tmpColorTitle;
              _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
              final String _tmpThumb;
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
              final String _tmpTrack;
              _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final int _tmpSize;
              _tmpSize = _cursor.getInt(_cursorIndexOfSize);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpFlowerKeyboardEntity = new FlowerKeyboardEntity(_tmpBackground,_tmpColorTitle,_tmpThumb,_tmpTrack,_tmpTitle,_tmpSize,_tmpType,_tmpId);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
            }
            // A NULL title, or a title missing from the map, falls back to a new empty list, so
            // the second argument is never null.
            ArrayList<FlowerEntity> _tmpFlowerEntitiesCollection = null;
            if (_tmpKey_1 != null) {
              _tmpFlowerEntitiesCollection = _collectionThemes.get(_tmpKey_1);
            }
            if (_tmpFlowerEntitiesCollection == null) {
              _tmpFlowerEntitiesCollection = new ArrayList<FlowerEntity>();
            }
            // The flower list is the same object stored in the map, not a copy.
            _result = new FlowerKeyBoard(_tmpFlowerKeyboardEntity,_tmpFlowerEntitiesCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<FlowerKeyBoard>> getAllTitlesWithItems() {
    final String _sql = "SELECT * FROM style_flower";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAll, this Flow is created for a read that runs inside a transaction, because it
    // makes two queries.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"flower",
        "style_flower"}, new Callable<List<FlowerKeyBoard>>() {
      @Override
      @NonNull
      public List<FlowerKeyBoard> call() throws Exception {
        // The transaction keeps the style query and the flower query consistent, so a write cannot
        // land between them and show only one side of a change.
        __db.beginTransaction();
        try {
          // Copying is allowed because the cursor is walked twice, with a rewind in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTitle");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<FlowerEntity>> _collectionThemes = new ArrayMap<String, ArrayList<FlowerEntity>>();
            // First pass: collect the keys only; no results are built yet.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_tmpKey != null) {
                if (!_collectionThemes.containsKey(_tmpKey)) {
                  _collectionThemes.put(_tmpKey, new ArrayList<FlowerEntity>());
                }
              }
            }
            // Rewinds so the second pass starts again from the first style row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipflowerAscomAnFlowerlanguageKeyboardEmojiFaceFlorallanguageDataLocalEntityFlowerEntity(_collectionThemes);
            // There is one result per style row, including rows with a NULL title, so the result
            // size equals the row count.
            final List<FlowerKeyBoard> _result = new ArrayList<FlowerKeyBoard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FlowerKeyBoard _item;
              final FlowerKeyboardEntity _tmpFlowerKeyboardEntity;
              if (_cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfTrack) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId)) {
                _tmpFlowerKeyboardEntity = null;
              } else {
                final String _tmpBackground;
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
                final String _tmpColorTitle;
                _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                final String _tmpTrack;
                _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpFlowerKeyboardEntity = new FlowerKeyboardEntity(_tmpBackground,_tmpColorTitle,_tmpThumb,_tmpTrack,_tmpTitle,_tmpSize,_tmpType,_tmpId);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
              }
              ArrayList<FlowerEntity> _tmpFlowerEntitiesCollection = null;
              if (_tmpKey_1 != null) {
                _tmpFlowerEntitiesCollection = _collectionThemes.get(_tmpKey_1);
              }
              if (_tmpFlowerEntitiesCollection == null) {
                _tmpFlowerEntitiesCollection = new ArrayList<FlowerEntity>();
              }
              // Two style rows titled "A" both receive the same list object from the map, so they
              // show the same flowers.
              _item = new FlowerKeyBoard(_tmpFlowerKeyboardEntity,_tmpFlowerEntitiesCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built. An exception above skips this line,
            // and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<FlowerKeyBoard>> getFlowerKeyboard() {
    // Same two-pass read as getAllTitlesWithItems, limited to rows whose type is exactly `Flower`.
    final String _sql = "SELECT * FROM style_flower where type = 'Flower'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"flower",
        "style_flower"}, new Callable<List<FlowerKeyBoard>>() {
      @Override
      @NonNull
      public List<FlowerKeyBoard> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTitle");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Only titles of rows with type `Flower` become keys, so the flower query looks up
            // just those titles.
            final ArrayMap<String, ArrayList<FlowerEntity>> _collectionThemes = new ArrayMap<String, ArrayList<FlowerEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_tmpKey != null) {
                if (!_collectionThemes.containsKey(_tmpKey)) {
                  _collectionThemes.put(_tmpKey, new ArrayList<FlowerEntity>());
                }
              }
            }
            // Rewinds for the second pass that builds one result per `Flower` row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipflowerAscomAnFlowerlanguageKeyboardEmojiFaceFlorallanguageDataLocalEntityFlowerEntity(_collectionThemes);
            final List<FlowerKeyBoard> _result = new ArrayList<FlowerKeyBoard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FlowerKeyBoard _item;
              final FlowerKeyboardEntity _tmpFlowerKeyboardEntity;
              if (_cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfTrack) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId)) {
                _tmpFlowerKeyboardEntity = null;
              } else {
                final String _tmpBackground;
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
                final String _tmpColorTitle;
                _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                final String _tmpTrack;
                _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpFlowerKeyboardEntity = new FlowerKeyboardEntity(_tmpBackground,_tmpColorTitle,_tmpThumb,_tmpTrack,_tmpTitle,_tmpSize,_tmpType,_tmpId);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
              }
              ArrayList<FlowerEntity> _tmpFlowerEntitiesCollection = null;
              if (_tmpKey_1 != null) {
                _tmpFlowerEntitiesCollection = _collectionThemes.get(_tmpKey_1);
              }
              if (_tmpFlowerEntitiesCollection == null) {
                // A row whose title has no flowers still appears in the list, with an empty flower
                // list.
                _tmpFlowerEntitiesCollection = new ArrayList<FlowerEntity>();
              }
              _item = new FlowerKeyBoard(_tmpFlowerKeyboardEntity,_tmpFlowerEntitiesCollection);
              _result.add(_item);
            }
            // Reached only once every row is built, so the read transaction ends cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public Flow<List<FlowerKeyBoard>> getSpaceKeyboard() {
    // Same two-pass read again, limited to rows whose type is exactly `Space`.
    final String _sql = "SELECT * FROM style_flower where type = 'Space'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"flower",
        "style_flower"}, new Callable<List<FlowerKeyBoard>>() {
      @Override
      @NonNull
      public List<FlowerKeyBoard> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTitle");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Keys come only from `Space` rows, so flowers are looked up just for those titles.
            final ArrayMap<String, ArrayList<FlowerEntity>> _collectionThemes = new ArrayMap<String, ArrayList<FlowerEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_tmpKey != null) {
                if (!_collectionThemes.containsKey(_tmpKey)) {
                  _collectionThemes.put(_tmpKey, new ArrayList<FlowerEntity>());
                }
              }
            }
            // Rewinds for the second pass that builds one result per `Space` row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipflowerAscomAnFlowerlanguageKeyboardEmojiFaceFlorallanguageDataLocalEntityFlowerEntity(_collectionThemes);
            final List<FlowerKeyBoard> _result = new ArrayList<FlowerKeyBoard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FlowerKeyBoard _item;
              final FlowerKeyboardEntity _tmpFlowerKeyboardEntity;
              if (_cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfTrack) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId)) {
                _tmpFlowerKeyboardEntity = null;
              } else {
                final String _tmpBackground;
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
                final String _tmpColorTitle;
                _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
                final String _tmpThumb;
                _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                final String _tmpTrack;
                _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpFlowerKeyboardEntity = new FlowerKeyboardEntity(_tmpBackground,_tmpColorTitle,_tmpThumb,_tmpTrack,_tmpTitle,_tmpSize,_tmpType,_tmpId);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTitle);
              }
              ArrayList<FlowerEntity> _tmpFlowerEntitiesCollection = null;
              if (_tmpKey_1 != null) {
                _tmpFlowerEntitiesCollection = _collectionThemes.get(_tmpKey_1);
              }
              if (_tmpFlowerEntitiesCollection == null) {
                // An empty list replaces a missing one, so callers never receive a null flower
                // list.
                _tmpFlowerEntitiesCollection = new ArrayList<FlowerEntity>();
              }
              _item = new FlowerKeyBoard(_tmpFlowerKeyboardEntity,_tmpFlowerEntitiesCollection);
              _result.add(_item);
            }
            // Reached only after all rows are built; endTransaction in the outer finally always
            // runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Nullable
  @Override
  public FlowerKeyboardEntity getItem(final int id) {
    // Looks up one style by its key and returns it without flowers attached.
    final String _sql = "select * from style_flower where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at position 1, the only `?` in the query.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTitle");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final FlowerKeyboardEntity _result;
      // Returns the first row, or null when no row has that id; moveToFirst returns false on an
      // empty cursor.
      if (_cursor.moveToFirst()) {
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        final String _tmpColorTitle;
        _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpTrack;
        _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new FlowerKeyboardEntity(_tmpBackground,_tmpColorTitle,_tmpThumb,_tmpTrack,_tmpTitle,_tmpSize,_tmpType,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because this is a one-shot read with no Flow holding on to
      // it.
      _statement.release();
    }
  }

  /**
   * Returns an empty list: none of the column types read or written here need a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in `_map` with the flower rows whose `titleKeyboard` equals its key, adding in
   * place. Callers then read the filled lists straight from the map. Keys with no matching flower
   * rows keep their empty list.
   */
  private void __fetchRelationshipflowerAscomAnFlowerlanguageKeyboardEmojiFaceFlorallanguageDataLocalEntityFlowerEntity(
      @NonNull final ArrayMap<String, ArrayList<FlowerEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to match, so no query is run and the map stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is handed back into this same method, which then takes the single-query path
      // below.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipflowerAscomAnFlowerlanguageKeyboardEmojiFaceFlorallanguageDataLocalEntityFlowerEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT sets the fixed cursor positions used further down: name 0,
    // path 1, titleKeyboard 2, id 3.
    _stringBuilder.append("SELECT `name`,`path`,`titleKeyboard`,`id` FROM `flower` WHERE `titleKeyboard` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key. With keys {"A","B"} the SQL ends in `IN (?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key and no others, so the argument count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from position 1 in the key set's iteration order. With {"A","B"}, "A" goes to
    // 1 and "B" to 2.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "titleKeyboard");
      // If the key column is absent from the result, no rows can be matched, so the method returns
      // and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are safe because this method builds its own SELECT with a known column
      // order.
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfPath = 1;
      final int _cursorIndexOfTitleKeyboard = 2;
      final int _cursorIndexOfId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A flower row whose key has no list in the map is skipped instead of added.
        final ArrayList<FlowerEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FlowerEntity _item_1;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          final String _tmpTitleKeyboard;
          _tmpTitleKeyboard = _cursor.getString(_cursorIndexOfTitleKeyboard);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1 = new FlowerEntity(_tmpName,_tmpPath,_tmpTitleKeyboard,_tmpId);
          // Appends to the list held in the map, which is the same list each matching style row
          // receives as its flowers.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
