/*
 * Stores, updates, deletes and looks up play-history rows through Room. Three entity adapters
 * write whole PlayHistoryEntity objects, four shared statements delete rows by column, and three
 * finders run parameterised selects and turn each row into a PlayHistoryEntity. Every write
 * follows one order: check for a suspending transaction, begin a transaction, run the statement,
 * mark it successful, and end it in a finally block, so a failure anywhere rolls the whole call
 * back. Shared statements are acquired before the transaction and released after it ends. The
 * finders always close their cursor and return the query object to Room's pool.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PlayHistoryEntity;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class PlayHistoryDaoImpl implements PlayHistoryDao {
  /**
   * The database that every adapter and statement below is bound to; it is also used directly for
   * transactions and for the finder queries.
   */
  public final RoomDatabase __db;

  /**
   * Writes each entity with INSERT OR REPLACE; it is used by insertHistories.
   */
  public final PlayHistoryInsertAdapter __insertionAdapterOfPlayHistoryEntity;

  public final PlayHistoryDeletionAdapter __deletionAdapterOfPlayHistoryEntity;

  public final PlayHistoryUpdateAdapter __updateAdapterOfPlayHistoryEntity;

  /**
   * Each of the four shared statements holds one fixed DELETE. acquire() hands back the cached
   * compiled statement when it is free and builds a new one when it is in use, so every acquire
   * must be paired with a release.
   */
  public final DeleteAllStatement __preparedStmtOfDeleteAll;

  public final DeleteByFromStatement __preparedStmtOfDeleteByFrom;

  public final DeleteByPathStatement __preparedStmtOfDeleteByPath;

  public final DeleteHistoryByFileIdStatement __preparedStmtOfDeleteByFileId;

  /**
   * Creates all adapters and statements eagerly against the same database. No SQL is compiled
   * here, because Room builds each statement the first time it is acquired.
   */
  public PlayHistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayHistoryEntity = new PlayHistoryInsertAdapter(__db);
    this.__deletionAdapterOfPlayHistoryEntity = new PlayHistoryDeletionAdapter(__db);
    this.__updateAdapterOfPlayHistoryEntity = new PlayHistoryUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db);
    this.__preparedStmtOfDeleteByFrom = new DeleteByFromStatement(__db);
    this.__preparedStmtOfDeleteByPath = new DeleteByPathStatement(__db);
    this.__preparedStmtOfDeleteByFileId = new DeleteHistoryByFileIdStatement(__db);
  }

  /**
   * Inserts all given entities in one transaction, running the INSERT once per entity. An entity
   * that conflicts with an existing row on a unique key replaces that row. If any insert throws,
   * the whole batch rolls back: with three entities where the third fails, none is stored. An
   * empty array inserts nothing and commits an empty transaction.
   */
  @Override
  public final void insertHistories(final PlayHistoryEntity... historyEntity) {
    // Throws if the current thread is inside a coroutine-based Room transaction, where a blocking
    // call like this one is not allowed.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPlayHistoryEntity.insert(historyEntity);
      // This must stay after the insert. It is reached only when the insert returned normally, and
      // that is what lets endTransaction commit rather than roll back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row matched by id alone, so the other fields of the passed objects are
   * ignored. An id that is not stored deletes nothing and raises no error. The count of removed
   * rows that handleMultiple returns is dropped.
   */
  @Override
  public final void deleteHistories(final PlayHistoryEntity... historyEntity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfPlayHistoryEntity.handleMultiple(historyEntity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose id equals each entity's id, all in one transaction.
   * Entities with no matching row change nothing. A constraint failure throws before
   * setTransactionSuccessful, so earlier updates in the same call are rolled back as well.
   */
  @Override
  public final void updateHistories(final PlayHistoryEntity... historyEntity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfPlayHistoryEntity.handleMultiple(historyEntity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public final void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try, so a failure here needs no release. From this
    // point on, the finally block must release it; otherwise it stays marked in use and later
    // calls compile a fresh statement each time.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after endTransaction, so the statement goes back to Room even when
      // executeUpdateDelete throws.
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public final void deleteByFrom() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByFrom.acquire();
    // removes the entries whose _from is 1
    int _argIndex = 1;
    // Index 1 is the query's only placeholder; SQL parameter indexes start at 1, not 0.
    _stmt.bindLong(_argIndex, 1);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByFrom.release(_stmt);
    }
  }

  /**
   * Removes every row whose _path equals path exactly. There is no bindNull branch here, unlike in
   * the finders, so callers pass a non-null path.
   */
  @Override
  public final void deleteByPath(final String path) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPath.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, path);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByPath.release(_stmt);
    }
  }

  /**
   * Removes every row whose _fileId equals fileId, bound with bindString and with no null branch.
   * After it commits, findByFileId with the same id returns an empty list.
   */
  @Override
  public final void deleteByFileId(final String fileId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByFileId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, fileId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByFileId.release(_stmt);
    }
  }

  /**
   * Returns the rows with the given _path whose _type is 0, in the table's natural order, since
   * the query has no ORDER BY. Only the path is a parameter; the type is always bound as 0. A null
   * path binds SQL NULL, and because _path=NULL is never true in SQL, the result is then an empty
   * list, not the rows with a null path.
   */
  @Override
  public final ArrayList<PlayHistoryEntity> findByPathAndType(final String path) {
    final String _sql = "select * from table_play_history where _path=? and _type=?";
    // Borrows a pooled query object sized for two placeholders; the finally block returns it to
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, 0);
    this.__db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory first, and null means the query cannot
    // be cancelled, so rows are read while the cursor stays open.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than yielding wrong data, so renaming a table column means changing these names
      // too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_path");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_from");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      // Presized to the row count so the list does not grow while it fills; zero rows gives an
      // empty list, never null.
      final ArrayList<PlayHistoryEntity> _result = new ArrayList<PlayHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayHistoryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLinkId;
        // Text columns are checked with isNull first so that a stored NULL stays null in the
        // entity. The numeric columns below have no such check and are read directly as
        // primitives.
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpFrom;
        _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        // The arguments are positional and must follow the PlayHistoryEntity constructor order.
        // Swapping two values of the same type, such as size and duration, would still compile and
        // put them in the wrong fields.
        _item = new PlayHistoryEntity(_tmpId,_tmpLinkId,_tmpFileId,_tmpPath,_tmpThumbnail,_tmpName,_tmpResolution,_tmpSize,_tmpUpdateTime,_tmpDuration,_tmpProgress,_tmpType,_tmpFrom,_tmpUserId,_tmpChannelId,_tmpMimeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same mapping as findByPathAndType but filters on _fileId instead of _path, still
   * limited to _type 0. A null fileId binds NULL and so matches no row.
   */
  @Override
  public final ArrayList<PlayHistoryEntity> findByFileId(final String fileId) {
    final String _sql = "select * from table_play_history where _fileId=? and _type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_path");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_from");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final ArrayList<PlayHistoryEntity> _result = new ArrayList<PlayHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayHistoryEntity _item;
        final int _tmpId;
        // The id is read as an int. The update and delete adapters later match rows by this value,
        // so it must survive the round trip unchanged.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLinkId;
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpFrom;
        _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item = new PlayHistoryEntity(_tmpId,_tmpLinkId,_tmpFileId,_tmpPath,_tmpThumbnail,_tmpName,_tmpResolution,_tmpSize,_tmpUpdateTime,_tmpDuration,_tmpProgress,_tmpType,_tmpFrom,_tmpUserId,_tmpChannelId,_tmpMimeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most limit rows with _type 0, newest _updateTime first. In SQLite, "limit ?,?"
   * means offset and then count. The offset is always bound as 0, so every call returns the first
   * page: a limit of 20 yields rows 1 to 20 of the sorted list. A negative limit means no upper
   * bound in SQLite, and 0 returns an empty list.
   */
  @Override
  public final ArrayList<PlayHistoryEntity> findPagedRecent(final int limit) {
    final String _sql = "select * from table_play_history where _type=0 order by _updateTime desc limit?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the offset and the second is the row count; swapping them would
    // skip rows instead of capping them.
    _statement.bindLong(_argIndex, 0);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_path");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "_thumbnail");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "_resolution");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_size");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_updateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "_from");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final ArrayList<PlayHistoryEntity> _result = new ArrayList<PlayHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayHistoryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLinkId;
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpFrom;
        _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        // Rows are added in cursor order, so the list keeps the query's descending _updateTime
        // order.
        _item = new PlayHistoryEntity(_tmpId,_tmpLinkId,_tmpFileId,_tmpPath,_tmpThumbnail,_tmpName,_tmpResolution,_tmpSize,_tmpUpdateTime,_tmpDuration,_tmpProgress,_tmpType,_tmpFrom,_tmpUserId,_tmpChannelId,_tmpMimeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
