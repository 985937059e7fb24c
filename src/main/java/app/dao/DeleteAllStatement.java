/*
 * Holds the shared Room statement that deletes every play-history row;
 * PlayHistoryDaoImpl.deleteAll acquires, executes and then releases it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
  public DeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from table_play_history";
    return _query;
  }
}
