package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity; insert with id 0 to get a generated key. Nothing makes linkId, userId and channelId
 * unique, so duplicate rows are possible.
 */
@Entity(tableName = "table_user_channel")
data class UserChannelEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Int,
    @ColumnInfo(name = "_linkId") val linkId: String,//连接id
    @ColumnInfo(name = "_userId") val userId: String,//用户id
    @ColumnInfo(name = "_channelId") val channelId: String,//渠道id
    @ColumnInfo(name = "_sub") val sub: Int,
    @ColumnInfo(name = "_name") val name: String,//用户名字
    @ColumnInfo(name = "_email") val email: String,//用户邮箱
    @ColumnInfo(name = "_avatar") val avatar: String,//用户头像
    @ColumnInfo(name = "_time") var time: Long,//变更时间
    @ColumnInfo(name = "_type") val type: Int //用户类型
)
