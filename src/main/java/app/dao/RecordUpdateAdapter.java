/*
 * Rewrites a stored record from a whole VideoMgrRecordEntity: Room's update adapter runs the
 * UPDATE below once per entity after bind fills its 19 placeholders. Placeholders 1 to 18 set the
 * columns in the same order, with the same null handling, as the insert adapter, and placeholder
 * 19 picks the row by _id. Because placeholder 1 writes the same id that the WHERE clause matches,
 * the row keeps its key.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VideoMgrRecordEntity;

public final class RecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<VideoMgrRecordEntity> {
    public RecordUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception and undo
        // only its own change; earlier work in the surrounding transaction is left to the caller's
        // rollback.
        return "UPDATE OR ABORT `table_video_mgr_record` SET `_id` = ?,`_linkId` = ?,`_userId` = ?,`_channelId` = ?,`_fileId` = ?,`_name` = ?,`_url` = ?,`_size` = ?,`_time` = ?,`_updateTime` = ?,`_duration` = ?,`_resolution` = ?,`_thumbnail` = ?,`_like` = ?,`_like_from` = ?,`_privacy` = ?,`_privacy_from` = ?,`mime_type` = ? WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, VideoMgrRecordEntity value) {
        stmt.bindLong(1, value.id);
        if (value.linkId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.linkId);
        }
        if (value.userId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.userId);
        }
        if (value.channelId == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.channelId);
        }
        if (value.fileId == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.fileId);
        }
        if (value.name == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.name);
        }
        if (value.url == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.url);
        }
        // Numeric fields are bound as longs with no null branch, while each text field gets
        // bindNull when it is null.
        stmt.bindLong(8, value.size);
        stmt.bindLong(9, value.time);
        stmt.bindLong(10, value.updateTime);
        stmt.bindLong(11, value.duration);
        if (value.resolution == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.resolution);
        }
        if (value.thumbnail == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.thumbnail);
        }
        stmt.bindLong(14, value.like);
        stmt.bindLong(15, value.likeFrom);
        stmt.bindLong(16, value.privacy);
        stmt.bindLong(17, value.privacyFrom);
        if (value.mimeType == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.mimeType);
        }
        // Binds the key again for the WHERE clause.
        stmt.bindLong(19, value.id);
    }
}
