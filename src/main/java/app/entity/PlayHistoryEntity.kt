package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//播放记录
@Entity(tableName = "table_play_history")
data class PlayHistoryEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,//数据库id
    @ColumnInfo(name = "_linkId") @JvmField val linkId: String,//连接id
    @ColumnInfo(name = "_fileId") @JvmField val fileId: String,//文件id
    @ColumnInfo(name = "_path") @JvmField var path: String,//路径
    @ColumnInfo(name = "_thumbnail") @JvmField var thumbnail: String,//封面
    @ColumnInfo(name = "_name") @JvmField var name: String,//名字
    @ColumnInfo(name = "_resolution") @JvmField var resolution: String,//分辨率
    @ColumnInfo(name = "_size") @JvmField var size: Long,//大小
    @ColumnInfo(name = "_updateTime") @JvmField var updateTime: Long,//更新时间
    @ColumnInfo(name = "_duration") @JvmField var duration: Long,//视频时长
    @ColumnInfo(name = "_progress") @JvmField var progress: Long,//播放进度
    @ColumnInfo(name = "_type") @JvmField val type: Int,//类型
    @ColumnInfo(name = "_from") @JvmField val from: Int,//来源
    @ColumnInfo(name = "_userId") @JvmField val userId: String,//用户id
    @ColumnInfo(name = "_channelId") @JvmField val channelId: String,//渠道id
    @ColumnInfo(name = "mime_type") @JvmField val mimeType: String
)
