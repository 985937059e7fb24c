/*
 * Room entity for one managed video under a link, user and channel: file id, name, url, size,
 * times, duration, resolution and thumbnail, plus like and privacy values each paired with a
 * matching source field.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike the other entities here, id is a var, so code can assign it after insertion; data-class
 * equality compares id and every other column, so an unsaved copy with id 0 is not equal to its
 * stored row.
 */
@Entity(tableName = "table_video_mgr_record")
data class VideoMgrRecordEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id") @JvmField var id: Int,
    @ColumnInfo(name = "_linkId") @JvmField val linkId: String,
    @ColumnInfo(name = "_userId") @JvmField val userId: String,
    @ColumnInfo(name = "_channelId") @JvmField val channelId: String,
    @ColumnInfo(name = "_fileId") @JvmField val fileId: String,
    @ColumnInfo(name = "_name") @JvmField var name: String,
    @ColumnInfo(name = "_url") @JvmField var url: String,
    @ColumnInfo(name = "_size") @JvmField var size: Long,
    @ColumnInfo(name = "_time") @JvmField var time: Long,
    @ColumnInfo(name = "_updateTime") @JvmField var updateTime: Long,
    @ColumnInfo(name = "_duration") @JvmField var duration: Long,
    @ColumnInfo(name = "_resolution") @JvmField var resolution: String,
    @ColumnInfo(name = "_thumbnail") @JvmField var thumbnail: String,
    @ColumnInfo(name = "_like") @JvmField var like: Int,//喜欢
    @ColumnInfo(name = "_like_from") @JvmField var likeFrom: Int,//喜欢类型
    @ColumnInfo(name = "_privacy") @JvmField var privacy: Int,//隐私
    @ColumnInfo(name = "_privacy_from") @JvmField var privacyFrom: Int,//隐私类型
    @ColumnInfo(name = "mime_type") @JvmField val mimeType: String,
)
