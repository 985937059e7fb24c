/*
 * Holds shared SQL setting _name and _duration on rows whose _url matches; arguments bind as name,
 * duration, url, and _updateTime is left as it was.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNameDurationByUrlStatement extends SharedSQLiteStatement {
    public UpdateNameDurationByUrlStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "update table_video_mgr_record set _name=?,_duration=? where _url=?";
        return _query;
    }
}
