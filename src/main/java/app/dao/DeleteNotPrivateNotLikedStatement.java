/*
 * Holds parameterless shared SQL that deletes every record row whose _privacy and _like are both
 * 0; a row with either flag nonzero stays.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNotPrivateNotLikedStatement extends SharedSQLiteStatement {
    public DeleteNotPrivateNotLikedStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "delete from table_video_mgr_record where _privacy=0 and _like= 0";
        return _query;
    }
}
