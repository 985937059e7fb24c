/*
 * Declares a Room database over five entity tables and exposes one abstract DAO accessor per
 * table, which Room implements. Accessor names do not follow the DAO types they return, so pick an
 * accessor by its return type.
 */
package com.tb.networkdisk.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.DownloadRecordDao
import app.dao.PlayHistoryDao
import app.dao.UserChannelDao
import app.dao.VideoActionDao
import app.dao.VideoMgrRecordDao
import app.entity.DownloadRecordEntity
import app.entity.PlayHistoryEntity
import app.entity.UserChannelEntity
import app.entity.VideoFileAction
import app.entity.VideoMgrRecordEntity

/**
 * Room compares version 2 with the schema on disk, so any entity change needs this number raised.
 */
@Database(entities = [VideoFileAction::class, DownloadRecordEntity::class, PlayHistoryEntity::class, VideoMgrRecordEntity::class, UserChannelEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getFileDao(): VideoActionDao
    abstract fun getSessionDao(): VideoMgrRecordDao
    abstract fun getConfigDao(): PlayHistoryDao
    abstract fun getDownloadDao(): UserChannelDao
    abstract fun getDownloadRecordDao(): DownloadRecordDao
}
