/*
 * Holds shared SQL setting _privacy and _updateTime on rows whose _url matches; arguments bind as
 * privacy value, update time, then url.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePrivacyByUrlStatement extends SharedSQLiteStatement {
    public UpdatePrivacyByUrlStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "update table_video_mgr_record set _privacy=?,_updateTime=? where _url=?";
        return _query;
    }
}
