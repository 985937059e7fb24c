package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.DownloadRecordEntity;

import java.util.ArrayList;

/**
 * Room DAO for table_download_record. Each write runs in its own transaction; each read maps all
 * nineteen columns into a DownloadRecordEntity by column name. Status 1 marks a finished download,
 * 3 a paused one; privacy 1 hides a record from findPublic.
 */
public final class DownloadRecordDaoImpl implements DownloadRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DownloadRecordEntity> __insertionAdapterOfDownloadRecordEntity;

  public final EntityDeletionOrUpdateAdapter<DownloadRecordEntity> __deletionAdapterOfDownloadRecordEntity;

  public final EntityDeletionOrUpdateAdapter<DownloadRecordEntity> __updateAdapterOfDownloadRecordEntity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAllStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateStatusByFileId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateStatusFrom;

  public final SharedSQLiteStatement __preparedStmtOfDeleteExceptStatus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTimeAndPrivacy;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByFileId;

  public DownloadRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadRecordEntity = new EntityInsertionAdapter<DownloadRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_download_record` (`id`,`create_time`,`name`,`fileid`,`url`,`size`,`local_path`,`width`,`height`,`icon_url`,`status`,`link_id`,`userId`,`channelId`,`privacy`,`referer`,`from`,`mime_type`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRecordEntity value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfDownloadRecordEntity = new EntityDeletionOrUpdateAdapter<DownloadRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_download_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRecordEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDownloadRecordEntity = new EntityDeletionOrUpdateAdapter<DownloadRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_download_record` SET `id` = ?,`create_time` = ?,`name` = ?,`fileid` = ?,`url` = ?,`size` = ?,`local_path` = ?,`width` = ?,`height` = ?,`icon_url` = ?,`status` = ?,`link_id` = ?,`userId` = ?,`channelId` = ?,`privacy` = ?,`referer` = ?,`from` = ?,`mime_type` = ?,`duration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRecordEntity value) {
        __bind(stmt, value);
        stmt.bindLong(20, value.id);
      }
    };
    this.__preparedStmtOfUpdateAllStatus = __statement(__db, "update table_download_record set status=? where status!=?");
    this.__preparedStmtOfUpdateStatusByFileId = __statement(__db, "update table_download_record set status=? where fileid=?");
    this.__preparedStmtOfUpdateStatusFrom = __statement(__db, "update table_download_record set status=? where status=?");
    this.__preparedStmtOfDeleteExceptStatus = __statement(__db, "delete from table_download_record where status!=?");
    this.__preparedStmtOfDeleteByStatus = __statement(__db, "delete from table_download_record where status=?");
    this.__preparedStmtOfUpdateTimeAndPrivacy = __statement(__db, "update table_download_record set create_time=?,privacy=?  where fileId=?");
    this.__preparedStmtOfDeleteByFileId = __statement(__db, "delete from table_download_record where fileid=?");
  }

  private static SharedSQLiteStatement __statement(final RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, DownloadRecordEntity value) {
    stmt.bindLong(1, value.id);
    stmt.bindLong(2, value.createTime);
    stmt.bindString(3, value.name);
    stmt.bindString(4, value.fileId);
    stmt.bindString(5, value.url);
    stmt.bindLong(6, value.size);
    stmt.bindString(7, value.localPath);
    stmt.bindLong(8, value.width);
    stmt.bindLong(9, value.height);
    stmt.bindString(10, value.iconUrl);
    stmt.bindLong(11, value.status);
    stmt.bindString(12, value.linkId);
    stmt.bindString(13, value.userId);
    stmt.bindString(14, value.channelId);
    stmt.bindLong(15, value.privacy);
    stmt.bindString(16, value.referer);
    stmt.bindLong(17, value.from);
    stmt.bindString(18, value.mimeType);
    stmt.bindLong(19, value.duration);
  }

  @Override
  public void insertRecords(final DownloadRecordEntity... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadRecordEntity.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecords(final DownloadRecordEntity... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadRecordEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecords(final DownloadRecordEntity... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadRecordEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every record that is not finished (1) is set to paused (3).
   */
  @Override
  public void updateAllStatus() {
    __execute(__preparedStmtOfUpdateAllStatus, 3, 1);
  }

  @Override
  public void updateStatusByFileId(final int status, final String fileId) {
    __execute(__preparedStmtOfUpdateStatusByFileId, status, fileId);
  }

  /**
   * Records in oldStatus are set to paused (3).
   */
  @Override
  public void updateStatusFrom(final int oldStatus) {
    __execute(__preparedStmtOfUpdateStatusFrom, 3, oldStatus);
  }

  /**
   * Removes every record that is not finished (1): the downloading list.
   */
  @Override
  public void deleteExceptStatus() {
    __execute(__preparedStmtOfDeleteExceptStatus, 1);
  }

  /**
   * Removes every finished (1) record: the downloaded list.
   */
  @Override
  public void deleteByStatus() {
    __execute(__preparedStmtOfDeleteByStatus, 1);
  }

  /**
   * Stamps the time and marks the record private (1), which takes it out of findPublic.
   */
  @Override
  public void updateTimeAndPrivacy(final long time, final String fileId) {
    __execute(__preparedStmtOfUpdateTimeAndPrivacy, time, 1, fileId);
  }

  @Override
  public void deleteByFileId(final String fileId) {
    __execute(__preparedStmtOfDeleteByFileId, fileId);
  }

  @Override
  public ArrayList<DownloadRecordEntity> findAll() {
    return __query("select * from table_download_record order by create_time asc");
  }

  @Override
  public ArrayList<DownloadRecordEntity> findPublic() {
    return __query("select * from table_download_record where privacy=0 order by create_time asc");
  }

  @Override
  public ArrayList<DownloadRecordEntity> findByName(final String name) {
    return __query("select * from table_download_record where name=?", name);
  }

  @Override
  public ArrayList<DownloadRecordEntity> findByFileId(final String fileId) {
    return __query("select * from table_download_record where fileid=?", fileId);
  }

  /**
   * Binds the arguments in order, runs the shared statement in a transaction and releases it.
   */
  private void __execute(final SharedSQLiteStatement shared, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    SimpleSQLiteQuery.bind(_stmt, args);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  private ArrayList<DownloadRecordEntity> __query(final String _sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    SimpleSQLiteQuery.bind(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfReferer = CursorUtil.getColumnIndexOrThrow(_cursor, "referer");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final ArrayList<DownloadRecordEntity> _result = new ArrayList<DownloadRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new DownloadRecordEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfCreateTime),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfFileId), _cursor.getString(_cursorIndexOfUrl),
            _cursor.getLong(_cursorIndexOfSize), _cursor.getString(_cursorIndexOfLocalPath), _cursor.getInt(_cursorIndexOfWidth),
            _cursor.getInt(_cursorIndexOfHeight), _cursor.getString(_cursorIndexOfIconUrl), _cursor.getInt(_cursorIndexOfStatus),
            _cursor.getString(_cursorIndexOfLinkId), _cursor.getString(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfChannelId),
            _cursor.getInt(_cursorIndexOfPrivacy), _cursor.getString(_cursorIndexOfReferer), _cursor.getInt(_cursorIndexOfFrom),
            _cursor.getString(_cursorIndexOfMimeType), _cursor.getLong(_cursorIndexOfDuration)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
