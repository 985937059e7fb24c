/*
 * Room entity with one row per downloaded file, holding its source url, referer, local path, size,
 * dimensions, icon, status and privacy, tied to a link, user and channel. The fields declared var
 * (create time, size, local path, width, height, icon url, status, privacy) can be changed on a
 * loaded row and written back.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plain class rather than a data class, so equals and hashCode compare object identity, not
 * column values; id autoGenerate means inserting with id 0 lets SQLite assign it.
 */
@Entity(tableName = "table_download_record")
class DownloadRecordEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @ColumnInfo(name = "create_time") @JvmField var createTime: Long,
    @ColumnInfo(name = "name") @JvmField val name: String,
    @ColumnInfo(name = "fileid") @JvmField val fileId: String,
    @ColumnInfo(name = "url") @JvmField val url: String,
    @ColumnInfo(name = "size") @JvmField var size: Long,
    @ColumnInfo(name = "local_path") @JvmField var localPath: String,
    @ColumnInfo(name = "width") @JvmField var width: Int,
    @ColumnInfo(name = "height") @JvmField var height: Int,
    @ColumnInfo(name = "icon_url") @JvmField var iconUrl: String,
    @ColumnInfo(name = "status") @JvmField var status: Int,
    @ColumnInfo(name = "link_id") @JvmField val linkId: String,
    @ColumnInfo(name = "userId") @JvmField val userId: String,
    @ColumnInfo(name = "channelId") @JvmField val channelId: String,
    @ColumnInfo(name = "privacy") @JvmField var privacy: Int,
    @ColumnInfo(name = "referer") @JvmField val referer: String,
    @ColumnInfo(name = "from") @JvmField val from: Int,
    @ColumnInfo(name = "mime_type") @JvmField val mimeType: String,
    @ColumnInfo(name = "duration") @JvmField val duration: Long
)
