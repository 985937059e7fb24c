/*
 * Rewrites every column of the table_video_action row whose id matches the given action;
 * VideoActionDaoImpl.updateActions runs it for each element.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VideoFileAction;

public final class VideoActionUpdateAdapter extends EntityDeletionOrUpdateAdapter<VideoFileAction> {
  public VideoActionUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement, which also stops the
    // caller's batch before it commits.
    return "UPDATE OR ABORT `table_video_action` SET `id` = ?,`p_key` = ?,`_oldPath` = ?,`_action` = ?,`_replace_content` = ?,`_modify_time` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, VideoFileAction value) {
    stmt.bindLong(1, value.id);
    if (value.key == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.key);
    }
    if (value.oldPath == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.oldPath);
    }
    stmt.bindLong(4, value.action);
    if (value.newContent == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.newContent);
    }
    stmt.bindLong(6, value.time);
    // The id is bound twice, into SET and WHERE, so the matched row keeps its id; for example, id
    // 5 updates only row 5.
    stmt.bindLong(7, value.id);
  }
}
