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

import app.entity.UserChannelEntity;

import java.util.ArrayList;

/**
 * Room DAO for table_user_channel. Each write runs in its own transaction; each read maps all ten
 * columns into a UserChannelEntity by column name.
 */
public final class UserChannelDaoImpl implements UserChannelDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserChannelEntity> __insertionAdapterOfUserChannelEntity;

  public final EntityDeletionOrUpdateAdapter<UserChannelEntity> __updateAdapterOfUserChannelEntity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscription;

  public UserChannelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserChannelEntity = new EntityInsertionAdapter<UserChannelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_user_channel` (`_id`,`_linkId`,`_userId`,`_channelId`,`_sub`,`_name`,`_email`,`_avatar`,`_time`,`_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChannelEntity value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfUserChannelEntity = new EntityDeletionOrUpdateAdapter<UserChannelEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_user_channel` SET `_id` = ?,`_linkId` = ?,`_userId` = ?,`_channelId` = ?,`_sub` = ?,`_name` = ?,`_email` = ?,`_avatar` = ?,`_time` = ?,`_type` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChannelEntity value) {
        __bind(stmt, value);
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfUpdateSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update table_user_channel set _sub=?,_time=? where _userId=?";
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, UserChannelEntity value) {
    stmt.bindLong(1, value.id);
    stmt.bindString(2, value.linkId);
    stmt.bindString(3, value.userId);
    stmt.bindString(4, value.channelId);
    stmt.bindLong(5, value.sub);
    stmt.bindString(6, value.name);
    stmt.bindString(7, value.email);
    stmt.bindString(8, value.avatar);
    stmt.bindLong(9, value.time);
    stmt.bindLong(10, value.type);
  }

  @Override
  public void insertChannels(final UserChannelEntity... channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChannelEntity.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChannels(final UserChannelEntity... channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChannelEntity.handleMultiple(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubscription(final int sub, final long time, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscription.acquire();
    _stmt.bindLong(1, sub);
    _stmt.bindLong(2, time);
    _stmt.bindString(3, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubscription.release(_stmt);
    }
  }

  @Override
  public ArrayList<UserChannelEntity> findOrderedChannels() {
    return __query("select * from table_user_channel where _type != 1 order by _sub desc,_time desc");
  }

  /**
   * The offset is fixed at 0 and the count at -1, which SQLite reads as no upper bound: every
   * _type 1 row, newest first.
   */
  @Override
  public ArrayList<UserChannelEntity> findPagedTypeOne() {
    return __query("select * from table_user_channel where _type=1 order by _time desc limit?,?", 0, -1);
  }

  /**
   * Same fixed offset and count as findPagedTypeOne, over rows of every type.
   */
  @Override
  public ArrayList<UserChannelEntity> findPagedChannels() {
    return __query("select * from table_user_channel order by _sub desc,_time desc limit?,?", 0, -1);
  }

  @Override
  public ArrayList<UserChannelEntity> findByUserId(final String userId) {
    return __query("select * from table_user_channel where _userId=?", userId);
  }

  @Override
  public int countChannels() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from table_user_channel", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private ArrayList<UserChannelEntity> __query(final String _sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    SimpleSQLiteQuery.bind(_statement, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "_linkId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "_channelId");
      final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "_sub");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_email");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "_avatar");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final ArrayList<UserChannelEntity> _result = new ArrayList<UserChannelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new UserChannelEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfLinkId),
            _cursor.getString(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfChannelId), _cursor.getInt(_cursorIndexOfSub),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfEmail), _cursor.getString(_cursorIndexOfAvatar),
            _cursor.getLong(_cursorIndexOfTime), _cursor.getInt(_cursorIndexOfType)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
