/*
 * Shared Room statement that deletes every play-history row whose _fileId equals its single
 * parameter; deleteByFileId binds the id, executes the statement and then releases it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHistoryByFileIdStatement extends SharedSQLiteStatement {
  public DeleteHistoryByFileIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from table_play_history where _fileId=?";
    return _query;
  }
}
