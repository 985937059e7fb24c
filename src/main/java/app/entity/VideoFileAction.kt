/*
 * Room entity recording one change made to a video file: an action code, a key, the old path and
 * the replacement content, with a modify time.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Equals stays generated over all six properties, and the custom hashCode uses the same six, so
 * objects that are equal also hash equally.
 */
@Entity(tableName = "table_video_action")
data class VideoFileAction(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @ColumnInfo(name = "_action") @JvmField val action: Int,//操作类型
    @ColumnInfo(name = "_modify_time") @JvmField var time: Long,//更新时间
    @ColumnInfo(name = "p_key") @JvmField val key: String,//key
    @ColumnInfo(name = "_oldPath") @JvmField val oldPath: String,//旧的Path
    @ColumnInfo(name = "_replace_content") @JvmField var newContent: String//修改内容
) {
    // hash and text follow the column order id, key, oldPath, action, newContent, time
    override fun hashCode(): Int {
        var result = id
        // Each step multiplies by 31 and adds the next field; Int overflow wraps silently, which
        // is harmless for a hash.
        result = result * 31 + key.hashCode()
        result = result * 31 + oldPath.hashCode()
        result = result * 31 + action
        result = result * 31 + newContent.hashCode()
        result = result * 31 + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoFileAction(id=" + id + ", key=" + key + ", oldPath=" + oldPath + ", action=" + action +
                ", newContent=" + newContent + ", time=" + time + ")"
    }
}
