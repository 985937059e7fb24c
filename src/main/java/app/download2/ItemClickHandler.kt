/*
 * Opens a tapped download. Image MIME types go to ImageDetailActivity with the record's metadata.
 * Everything else plays through the owning panel and logs "download" as the play source.
 */
package app.download2

import app.entity.DownloadRecordEntity
import app.link.AnalyticsLogger
import app.player.playlist.MediaInfo
import app.ui.ActivityLauncher
import app.base.ItemClickCallback
import com.vd.tebox.player.app.act.ImageDetailActivity

/**
 * 列表项点击监听器。
 */
class ItemClickHandler(
    val owner: app.download2.VideoListPanel
) : ItemClickCallback {

    override fun onItemClick(position: Int, data: Any?) {
        if (data == null) return
        val record = data as DownloadRecordEntity
        val mimeType = record.mimeType
        // Surrounding whitespace is trimmed and case is ignored, so " IMAGE/png" counts as an
        // image.
        if (mimeType.trim().startsWith("image/", ignoreCase = true)) {
            val activity = owner.activity
            val name = record.name
            val localPath = record.localPath
            val size = record.size
            val createTime = record.createTime
            val builder = ActivityLauncher(size, createTime, name, localPath, mimeType)
            builder.mode = 1
            // Record fields are placed into MediaInfo as they stand: cover gets linkId, title gets
            // fileId, artist gets userId, extra gets channelId and author gets iconUrl.
            builder.folder = MediaInfo().apply {
                cover = record.linkId
                title = record.fileId
                url = record.localPath
                artist = record.userId
                extra = record.channelId
                author = record.iconUrl
            }
            ImageDetailActivity.start(activity, builder)
        } else {
            owner.playVideoAt(position)
            AnalyticsLogger.logPlaySource("download")
        }
    }
}
