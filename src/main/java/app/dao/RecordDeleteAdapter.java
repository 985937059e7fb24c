/*
 * Deletes one record row per entity, matched on _id; Room's adapter calls bind for each entity and
 * then runs the shared DELETE.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VideoMgrRecordEntity;

public final class RecordDeleteAdapter extends EntityDeletionOrUpdateAdapter<VideoMgrRecordEntity> {
    public RecordDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `table_video_mgr_record` WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, VideoMgrRecordEntity value) {
        // Only the id is bound, so every other field of the entity has no effect on which row
        // goes.
        stmt.bindLong(1, value.id);
    }
}
