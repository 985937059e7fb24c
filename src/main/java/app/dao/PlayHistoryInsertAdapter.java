package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PlayHistoryEntity;

/**
 * Builds the insert used by PlayHistoryDaoImpl.insertHistories.
 */
public final class PlayHistoryInsertAdapter extends EntityInsertionAdapter<PlayHistoryEntity> {
  public PlayHistoryInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // Lists all sixteen columns in the same order as the bind indexes below. INSERT OR REPLACE
    // removes any existing row that conflicts on a unique key and inserts the new one, so
    // reinserting an entity overwrites the row instead of failing.
    return "INSERT OR REPLACE INTO `table_play_history` (`id`,`_linkId`,`_fileId`,`_path`,`_thumbnail`,`_name`,`_resolution`,`_size`,`_updateTime`,`_duration`,`_progress`,`_type`,`_from`,`_userId`,`_channelId`,`mime_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, PlayHistoryEntity value) {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite can assign a key when id is an integer
    // primary key. Any other id, for example 7, is stored as given and replaces row 7 if it
    // exists.
    stmt.bindLong(1, value.id);
    // Nullable text fields bind NULL explicitly, and index n must match the n-th column listed in
    // the query.
    if (value.linkId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.linkId);
    }
    if (value.fileId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.fileId);
    }
    if (value.path == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.path);
    }
    if (value.thumbnail == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.thumbnail);
    }
    if (value.name == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.name);
    }
    if (value.resolution == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.resolution);
    }
    // Numeric fields are Java primitives bound directly, so this insert never stores NULL in them.
    stmt.bindLong(8, value.size);
    stmt.bindLong(9, value.updateTime);
    stmt.bindLong(10, value.duration);
    stmt.bindLong(11, value.progress);
    stmt.bindLong(12, value.type);
    stmt.bindLong(13, value.from);
    if (value.userId == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.userId);
    }
    if (value.channelId == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.channelId);
    }
    if (value.mimeType == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.mimeType);
    }
  }
}
