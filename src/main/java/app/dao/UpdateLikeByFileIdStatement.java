/*
 * Holds shared SQL setting _like and _updateTime on every row whose _fileId matches; arguments
 * bind as like value, update time, then fileId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLikeByFileIdStatement extends SharedSQLiteStatement {
    public UpdateLikeByFileIdStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "update table_video_mgr_record set _like=?,_updateTime=? where _fileId=?";
        return _query;
    }
}
