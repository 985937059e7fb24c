package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plain class, not a data class: equals and hashCode compare identity, so two instances loaded
 * from the same row are unequal and there is no copy(). Pass id 0 to auto-generate.
 */
@Entity(tableName = "table_download_record")
class DownloadRecordEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "create_time") var createTime: Long,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "fileid") val fileid: String,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "size") var size: Long,
    @ColumnInfo(name = "local_path") var localPath: String,
    @ColumnInfo(name = "width") var width: Int,
    @ColumnInfo(name = "height") var height: Int,
    @ColumnInfo(name = "icon_url") var icon_url: String,
    @ColumnInfo(name = "status") var status: Int,
    @ColumnInfo(name = "link_id") val linkId: String,
    @ColumnInfo(name = "userId") val userId: String,
    @ColumnInfo(name = "channelId") val channelId: String,
    @ColumnInfo(name = "privacy") var privacy: Int,
    @ColumnInfo(name = "referer") val referer: String,
    @ColumnInfo(name = "from") val from: Int,
    @ColumnInfo(name = "mime_type") val mimeType: String,
    @ColumnInfo(name = "duration") val duration: Long
)
