/*
 * Reads and writes the table_video_action table through a RoomDatabase. Writes go through three
 * entity adapters and one shared delete statement, each inside its own transaction. Reads run a
 * pooled, parameterized query and map each cursor row to a VideoFileAction in the same way. A
 * write commits only if its statement finishes without throwing, and every read closes its cursor
 * and returns its query object to the pool in a finally block.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VideoFileAction;

import java.util.ArrayList;

public final class VideoActionDaoImpl implements VideoActionDao {
  public final RoomDatabase __db;

  public final VideoActionInsertAdapter __insertionAdapterOfVideoFileAction;

  public final VideoActionUpdateAdapter __updateAdapterOfVideoFileAction;

  public final VideoActionDeleteAdapter __deletionAdapterOfVideoFileAction;

  /**
   * Compiled delete statement that is reused across calls: deleteByOldPath acquires it, binds both
   * placeholders afresh and must release it afterwards so the next caller can use it.
   */
  public final VideoActionDeleteByPathStatement __preparedStmtOfDeleteByOldPath;

  public VideoActionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoFileAction = new VideoActionInsertAdapter(__db);
    this.__deletionAdapterOfVideoFileAction = new VideoActionDeleteAdapter(__db);
    this.__updateAdapterOfVideoFileAction = new VideoActionUpdateAdapter(__db);
    this.__preparedStmtOfDeleteByOldPath = new VideoActionDeleteByPathStatement(__db);
  }

  /**
   * Inserts every given action in one transaction; the insert adapter runs its INSERT OR REPLACE
   * statement once per element, and an empty array executes nothing but still commits.
   */
  @Override
  public final void insertActions(VideoFileAction... actions) {
    // Fails fast when this blocking call is made from inside a suspending transaction that it
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoFileAction.insert(actions);
      // Reached only if every insert succeeded; if one throws, this mark is skipped and
      // endTransaction rolls back the whole batch, so the array is stored all or nothing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each action by its id inside one transaction; an action whose id matches no row
   * changes nothing and does not fail.
   */
  @Override
  public final void updateActions(VideoFileAction... actions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure on any element throws before setTransactionSuccessful, so
      // endTransaction also discards the updates already made for earlier elements.
      __updateAdapterOfVideoFileAction.handleMultiple(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose id equals each action's id, all in one transaction; only the id field
   * is read, and ids that match no row are skipped.
   */
  @Override
  public final void deleteActions(VideoFileAction... actions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoFileAction.handleMultiple(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose _oldPath equals path and whose _action is 2, using the shared compiled
   * statement inside its own transaction.
   */
  @Override
  public final void deleteByOldPath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteByOldPath;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    int _argIndex = 1;
    // A null path is bound as NULL, and _oldPath=NULL is never true in SQL, so a null path deletes
    // nothing.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // The second placeholder always takes the fixed value 2, so the caller cannot choose which
    // action is deleted.
    _stmt.bindLong(_argIndex, 2);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is not left
      // marked as in use.
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * Returns every row of the table in whatever order SQLite yields them, because the query has no
   * ORDER BY; an empty table gives an empty list, never null.
   */
  @Override
  public final ArrayList<VideoFileAction> getAll() {
    final String _sql = "select * from table_video_action";
    // Borrows a query object from Room's pool with zero argument slots; the finally block must
    // release it so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "p_key");
      final int _cursorIndexOfOldPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_oldPath");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_action");
      final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_replace_content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modify_time");
      final ArrayList<VideoFileAction> _result = new ArrayList<VideoFileAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoFileAction _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKey;
        // Text columns are checked for NULL first so that a NULL cell becomes a Java null; the int
        // and long columns are read without that check.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpOldPath;
        if (_cursor.isNull(_cursorIndexOfOldPath)) {
          _tmpOldPath = null;
        } else {
          _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
        }
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        final String _tmpNewContent;
        if (_cursor.isNull(_cursorIndexOfNewContent)) {
          _tmpNewContent = null;
        } else {
          _tmpNewContent = _cursor.getString(_cursorIndexOfNewContent);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // The arguments follow the constructor's order (id, action, time, key, oldPath,
        // newContent), not the column order, so this call must be kept in step with both.
        _item = new VideoFileAction(_tmpId,_tmpAction,_tmpTime,_tmpKey,_tmpOldPath,_tmpNewContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return and on any exception, so the cursor is always closed and the query object
      // is always returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose p_key equals key and whose _action equals actions, mapped exactly as in
   * getAll.
   */
  @Override
  public final ArrayList<VideoFileAction> findByKey(final int actions, final String key) {
    final String _sql = "select * from table_video_action where p_key=? and _action=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key is bound as NULL, and p_key=NULL never matches in SQL, so the result is then an
    // empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, actions);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "p_key");
      final int _cursorIndexOfOldPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_oldPath");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_action");
      final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_replace_content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modify_time");
      final ArrayList<VideoFileAction> _result = new ArrayList<VideoFileAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoFileAction _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpOldPath;
        if (_cursor.isNull(_cursorIndexOfOldPath)) {
          _tmpOldPath = null;
        } else {
          _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
        }
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        final String _tmpNewContent;
        if (_cursor.isNull(_cursorIndexOfNewContent)) {
          _tmpNewContent = null;
        } else {
          _tmpNewContent = _cursor.getString(_cursorIndexOfNewContent);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new VideoFileAction(_tmpId,_tmpAction,_tmpTime,_tmpKey,_tmpOldPath,_tmpNewContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like findByKey but matches on _oldPath; for example, findByOldPath(2, path) selects
   * exactly the rows that deleteByOldPath(path) would delete.
   */
  @Override
  public final ArrayList<VideoFileAction> findByOldPath(final int action, final String path) {
    final String _sql = "select * from table_video_action where _oldPath=? and _action=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, action);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "p_key");
      final int _cursorIndexOfOldPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_oldPath");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_action");
      final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_replace_content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modify_time");
      final ArrayList<VideoFileAction> _result = new ArrayList<VideoFileAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoFileAction _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpOldPath;
        if (_cursor.isNull(_cursorIndexOfOldPath)) {
          _tmpOldPath = null;
        } else {
          _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
        }
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        final String _tmpNewContent;
        if (_cursor.isNull(_cursorIndexOfNewContent)) {
          _tmpNewContent = null;
        } else {
          _tmpNewContent = _cursor.getString(_cursorIndexOfNewContent);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new VideoFileAction(_tmpId,_tmpAction,_tmpTime,_tmpKey,_tmpOldPath,_tmpNewContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose _replace_content equals content, limited to _action 2 as in
   * deleteByOldPath; unlike the other finders, the action is fixed rather than passed in.
   */
  @Override
  public final ArrayList<VideoFileAction> findByReplaceContent(final String content) {
    final String _sql = "select * from table_video_action where _replace_content=? and _action=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, content);
    _argIndex = 2;
    _statement.bindLong(_argIndex, 2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "p_key");
      final int _cursorIndexOfOldPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_oldPath");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "_action");
      final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_replace_content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modify_time");
      final ArrayList<VideoFileAction> _result = new ArrayList<VideoFileAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoFileAction _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpOldPath;
        if (_cursor.isNull(_cursorIndexOfOldPath)) {
          _tmpOldPath = null;
        } else {
          _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
        }
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        final String _tmpNewContent;
        if (_cursor.isNull(_cursorIndexOfNewContent)) {
          _tmpNewContent = null;
        } else {
          _tmpNewContent = _cursor.getString(_cursorIndexOfNewContent);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new VideoFileAction(_tmpId,_tmpAction,_tmpTime,_tmpKey,_tmpOldPath,_tmpNewContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
