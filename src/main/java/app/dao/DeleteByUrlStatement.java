/*
 * Holds the shared SQL that deletes every record row whose _url equals its one bound argument; a
 * NULL argument matches no row.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUrlStatement extends SharedSQLiteStatement {
    public DeleteByUrlStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "delete from table_video_mgr_record where _url=?";
        return _query;
    }
}
