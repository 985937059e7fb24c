/*
 * Holds shared SQL setting _name, _duration and _url on rows whose _fileId matches; its four
 * arguments bind as name, duration, url, then fileId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNameDurationByFileIdStatement extends SharedSQLiteStatement {
    public UpdateNameDurationByFileIdStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "update table_video_mgr_record set _name=?,_duration=?,_url=? where _fileId=?";
        return _query;
    }
}
