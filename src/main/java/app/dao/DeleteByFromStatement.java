/*
 * Shared Room statement that deletes play-history rows whose _from equals its one parameter, which
 * deleteByFrom binds before executing it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByFromStatement extends SharedSQLiteStatement {
  public DeleteByFromStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from table_play_history where _from=?";
    return _query;
  }
}
