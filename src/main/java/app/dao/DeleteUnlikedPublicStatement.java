/*
 * Holds parameterless shared SQL deleting every row with _like and _privacy both 0, the same rows
 * DeleteNotPrivateNotLikedStatement targets, with the two conditions in reverse order.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUnlikedPublicStatement extends SharedSQLiteStatement {
    public DeleteUnlikedPublicStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "delete from table_video_mgr_record where _like=0 and _privacy=0";
        return _query;
    }
}
