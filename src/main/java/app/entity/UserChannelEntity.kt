/*
 * Room entity with one row per user and channel under a link id, holding the user's name, email,
 * avatar, a sub value and a type; only the change time is mutable.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_user_channel")
data class UserChannelEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") @JvmField val id: Int,
    @ColumnInfo(name = "_linkId") @JvmField val linkId: String,//连接id
    @ColumnInfo(name = "_userId") @JvmField val userId: String,//用户id
    @ColumnInfo(name = "_channelId") @JvmField val channelId: String,//渠道id
    @ColumnInfo(name = "_sub") @JvmField val sub: Int,
    @ColumnInfo(name = "_name") @JvmField val name: String,//用户名字
    @ColumnInfo(name = "_email") @JvmField val email: String,//用户邮箱
    @ColumnInfo(name = "_avatar") @JvmField val avatar: String,//用户头像
    @ColumnInfo(name = "_time") @JvmField var time: Long,//变更时间
    @ColumnInfo(name = "_type") @JvmField val type: Int //用户类型
)
