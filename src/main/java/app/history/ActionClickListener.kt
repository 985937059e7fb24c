/*
 * Routes one kind of click to several list owners. sourceType picks a branch, and that branch
 * casts source and item to the types it expects, then calls the matching adapter callback with the
 * stored index. The caller must pass a source and item that fit the sourceType, or onClick throws
 * ClassCastException. The secondary constructor is for the sniffer panel: it stores the holder as
 * source, the panel as item and fixes sourceType at 3. That branch then uses the video's download
 * status to pick select, delete-confirm or play.
 */
package app.history

import android.app.Activity
import android.view.View
import app.api.ChannelVideoItem
import app.dialog.DeleteConfirmDialog2
import app.download.DownloadManager
import app.download2.DownloadListAdapter2
import app.entity.DownloadRecordEntity
import app.entity.PlayHistoryEntity
import app.entity.VideoMgrRecordEntity
import app.filelist.ShareFileAdapter
import app.link.AnalyticsLogger
import app.link.toDownloadedMediaItem as toDownloadItem
import app.player.playlist.PlaylistAdapter
import app.player.playlist.PlaylistPage
import app.player.playlist.VideoItem
import app.sniffer.dialog.SelectVideoAction
import app.sniffer.dialog.SnifferDownloadPanel
import app.sniffer.dialog.VideoItemHolder
import com.vd.tebox.player.playback.VideoPlayActivity
import iplayer.link.mdisk.terabox.com.R
import quanerel.PrivacyVideoAdapter

/** 动作点击监听器（历史记录点击、分享文件点击、私有视频点击等） */
class ActionClickListener(
    private val source: Any?,
    private val index: Int,
    private val item: Any?,
    private val sourceType: Int
) : View.OnClickListener {

    // Click on a video item of the sniffer download panel
    constructor(holder: VideoItemHolder, panel: SnifferDownloadPanel, index: Int) :
        this(holder, index, panel, 3)

    /**
     * Any sourceType outside 0 to 4 falls to the playlist branch.
     */
    override fun onClick(v: View) {
        when (sourceType) {
            0 -> {
                val adapter = source as HistoryAdapter
                val playItem = item as PlayHistoryEntity
                // Type 0 calls the history adapter's remove callback, not an item-click callback.
                adapter.onRemoveListener?.invoke(index, playItem)
            }
            1 -> {
                val adapter = source as PrivacyVideoAdapter
                val videoItem = item as VideoMgrRecordEntity
                adapter.callback?.onItemClick(index, videoItem)
            }
            2 -> {
                val adapter = source as ShareFileAdapter
                val shareItem = item as ChannelVideoItem
                adapter.itemClickCallback?.onItemClick(index, shareItem)
            }
            3 -> {
                val holder = source as VideoItemHolder
                val panel = item as SnifferDownloadPanel
                // A holder without a video ignores the click.
                val video = holder.video ?: return
                // Status 0 selects the row in the panel and 1 opens a delete confirmation. Status
                // 2 plays the completed file, and any other status does nothing.
                when (DownloadManager.getVideoStatus(video)) {
                    0 -> panel.selectItem(index)
                    1 -> {
                        val ctx = panel.context
                        val dialog = DeleteConfirmDialog2(
                            ctx,
                            ctx.getString(R.string.t_delete_one_task)
                        )
                        // SelectVideoAction runs only if the user confirms the dialog.
                        dialog.confirmCallback = SelectVideoAction(video, holder, panel)
                        dialog.show()
                    }
                    2 -> {
                        // The completed record is found by the video's cache key; when none is
                        // found the click has no effect.
                        val record = DownloadManager.findFileInCompleted(video.computeCacheKey())
                        if (record != null) {
                            // The panel's callback runs before the player starts.
                            panel.callback.invoke()
                            // 构建播放列表并启动
                            val items = arrayListOf(record.toDownloadItem())
                            // The player gets a one-item playlist that starts at index 0.
                            val page = PlaylistPage(items, 0)
                            // panel.context is cast to Activity, so this throws if the panel was
                            // built with any other context.
                            VideoPlayActivity.start(panel.context as Activity, page)
                            AnalyticsLogger.logPlaySource("downloader")
                        }
                    }
                }
            }
            4 -> {
                val adapter = source as DownloadListAdapter2
                val dlRecord = item as DownloadRecordEntity
                adapter.callback?.onItemClick(index, dlRecord)
            }
            else -> {
                val adapter = source as PlaylistAdapter
                val videoItem = item as VideoItem
                adapter.itemClickCallback?.onItemClick(index, videoItem)
            }
        }
    }
}
