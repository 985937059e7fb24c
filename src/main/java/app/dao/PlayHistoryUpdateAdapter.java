/*
 * Builds the UPDATE that rewrites every column of one play-history row, found by id. Room compiles
 * createQuery once and, for each entity, calls bind and then executes. Indexes 1 to 16 bind the
 * same way as in the insert adapter, and index 17 supplies the WHERE id.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PlayHistoryEntity;

public final class PlayHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<PlayHistoryEntity> {
  public PlayHistoryUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation fail this statement with an exception instead of
    // skipping or replacing rows.
    return "UPDATE OR ABORT `table_play_history` SET `id` = ?,`_linkId` = ?,`_fileId` = ?,`_path` = ?,`_thumbnail` = ?,`_name` = ?,`_resolution` = ?,`_size` = ?,`_updateTime` = ?,`_duration` = ?,`_progress` = ?,`_type` = ?,`_from` = ?,`_userId` = ?,`_channelId` = ?,`mime_type` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, PlayHistoryEntity value) {
    stmt.bindLong(1, value.id);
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
    // The id is bound twice, at index 1 for SET and index 17 for WHERE, so the matched row keeps
    // its id. An entity with id 5 updates only row 5, and if row 5 does not exist nothing changes.
    stmt.bindLong(17, value.id);
  }
}
