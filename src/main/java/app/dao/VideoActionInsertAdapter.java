/*
 * Turns each VideoFileAction into one INSERT OR REPLACE row of table_video_action;
 * VideoActionDaoImpl.insertActions runs it for each element.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VideoFileAction;

public final class VideoActionInsertAdapter extends EntityInsertionAdapter<VideoFileAction> {
  public VideoActionInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so such an action is inserted without an explicit id; a
    // row that clashes with an existing row on a unique or primary key replaces that row instead
    // of failing.
    return "INSERT OR REPLACE INTO `table_video_action` (`id`,`p_key`,`_oldPath`,`_action`,`_replace_content`,`_modify_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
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
  }
}
