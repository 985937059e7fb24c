package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 1 to 2 of AppDatabase: adds table_user_channel and the mime_type columns (and the
 * download duration) that version 2 reads. Every stored row is kept; rows from version 1 are
 * videos, so their mime_type takes the app's fallback for a video of unknown type.
 */
class DatabaseMigration : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `table_user_channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_linkId` TEXT NOT NULL, `_userId` TEXT NOT NULL, `_channelId` TEXT NOT NULL, `_sub` INTEGER NOT NULL, `_name` TEXT NOT NULL, `_email` TEXT NOT NULL, `_avatar` TEXT NOT NULL, `_time` INTEGER NOT NULL, `_type` INTEGER NOT NULL)")
        database.execSQL("ALTER TABLE `table_download_record` ADD COLUMN `mime_type` TEXT NOT NULL DEFAULT 'video/1234'")
        database.execSQL("ALTER TABLE `table_download_record` ADD COLUMN `duration` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `table_play_history` ADD COLUMN `mime_type` TEXT NOT NULL DEFAULT 'video/1234'")
        database.execSQL("ALTER TABLE `table_video_mgr_record` ADD COLUMN `mime_type` TEXT NOT NULL DEFAULT 'video/1234'")
    }
}
