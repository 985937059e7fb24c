/*
 * Deletes VideoFileAction rows one at a time by id; VideoActionDaoImpl.deleteActions runs it for
 * each element inside a transaction.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VideoFileAction;

public final class VideoActionDeleteAdapter extends EntityDeletionOrUpdateAdapter<VideoFileAction> {
  public VideoActionDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `table_video_action` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, VideoFileAction value) {
    // Only the id is bound, so the action's other fields never affect which row is deleted.
    stmt.bindLong(1, value.id);
  }
}
