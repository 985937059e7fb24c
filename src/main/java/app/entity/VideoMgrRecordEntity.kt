package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for table_video_mgr_record. Pass id 0 on insert so SQLite assigns the key. Column
 * names, not property names, define the schema, so renaming one needs a database migration.
 */
@Entity(tableName = "table_video_mgr_record")
data class VideoMgrRecordEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id") var id: Int,
    @ColumnInfo(name = "_linkId") val linkId: String,
    @ColumnInfo(name = "_userId") val userId: String,
    @ColumnInfo(name = "_channelId") val channelId: String,
    @ColumnInfo(name = "_fileId") val fileId: String,
    @ColumnInfo(name = "_name") var name: String,
    @ColumnInfo(name = "_url") var url: String,
    @ColumnInfo(name = "_size") var size: Long,
    @ColumnInfo(name = "_time") var time: Long,
    @ColumnInfo(name = "_updateTime") var updateTime: Long,
    @ColumnInfo(name = "_duration") var duration: Long,
    @ColumnInfo(name = "_resolution") var resolution: String,
    @ColumnInfo(name = "_thumbnail") var thumbnail: String,
    @ColumnInfo(name = "_like") var like: Int,//喜欢
    @ColumnInfo(name = "_like_from") var likeFrom: Int,//喜欢类型
    @ColumnInfo(name = "_privacy") var privacy: Int,//隐私
    @ColumnInfo(name = "_privacy_from") var privacyFrom: Int,//隐私类型
    @ColumnInfo(name = "mime_type") val mimeType: String,
)
