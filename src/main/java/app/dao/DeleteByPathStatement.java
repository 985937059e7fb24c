/*
 * Shared Room statement that deletes every play-history row whose _path equals its single
 * parameter; deleteByPath binds the path and executes it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByPathStatement extends SharedSQLiteStatement {
  public DeleteByPathStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from table_play_history where _path=?";
    return _query;
  }
}
