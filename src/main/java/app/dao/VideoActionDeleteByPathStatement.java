/*
 * Holds the delete-by-path SQL that VideoActionDaoImpl.deleteByOldPath binds with a path and an
 * action and reuses across calls.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoActionDeleteByPathStatement extends SharedSQLiteStatement {
  public VideoActionDeleteByPathStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from table_video_action where _oldPath=? and _action=?";
    return _query;
  }
}
