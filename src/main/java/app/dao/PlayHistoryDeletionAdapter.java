/*
 * Turns a PlayHistoryEntity into a delete of the one row that shares its id. Room compiles
 * createQuery once and calls bind for each entity before executing the statement.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PlayHistoryEntity;

public final class PlayHistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<PlayHistoryEntity> {
  public PlayHistoryDeletionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `table_play_history` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, PlayHistoryEntity value) {
    stmt.bindLong(1, value.id);
  }
}
