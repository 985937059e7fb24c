package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//播放记录
@Entity(tableName = "table_play_history")
data class PlayHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,//数据库id
    @ColumnInfo(name = "_linkId") val linkId: String,//连接id
    @ColumnInfo(name = "_fileId") val fileId: String,//文件id
    @ColumnInfo(name = "_path") var path: String,//路径
    @ColumnInfo(name = "_thumbnail") var thumbnail: String,//封面
    @ColumnInfo(name = "_name") var name: String,//名字
    @ColumnInfo(name = "_resolution") val resolution: String,//分辨率
    @ColumnInfo(name = "_size") var size: Long,//大小
    @ColumnInfo(name = "_updateTime") var updateTime: Long,//更新时间
    @ColumnInfo(name = "_duration") var duration: Long,//视频时长
    @ColumnInfo(name = "_progress") var progress: Long,//播放进度
    @ColumnInfo(name = "_type") val type: Int,//类型
    @ColumnInfo(name = "_from") val from: Int,//来源
    @ColumnInfo(name = "_userId") val userId: String,//用户id
    @ColumnInfo(name = "_channelId") val channelId: String,//渠道id
    @ColumnInfo(name = "mime_type") val mimeType: String
)
