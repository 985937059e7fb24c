/*
 * Handles the moment a video becomes ready. It reports a play event once per load, logs
 * preparation statistics, and records the current link in the loading view model's recordIds. It
 * then restores the resume position and hides the loading panel before showing the controls. It
 * reads and writes state owned by VideoPlayActivity, its loadingHelper and the PlaylistManager's
 * current item, and it changes views, so it runs on the UI thread.
 */
package com.vd.tebox.player.playback

import android.util.Log
import com.facebook.internal.u37d3_2
import app.link.AnalyticsLogger
import app.link.ToastHelper
import app.link.ToastView
import app.link.formatDuration
import iplayer.link.mdisk.terabox.com.R
import app.player.VideoPlayer
import org.json.JSONObject
import app.player.playlist.PlaylistManager
import app.player.playlist.VideoItem
import app.prefs.AppPrefs
import request.RequestUtils

class PlayPreparedListener(
    private val seekPosition: Long,
    private val videoItem: VideoItem,
    private val activity: VideoPlayActivity
) : VideoPlayer.PreparedListener {
    override fun onPlayerReady(player: VideoPlayer) {
        // needReload is cleared before reporting, so further prepares report nothing until the
        // activity sets it again.
        if (activity.needReload) {
            // The play event is reported once per load
            activity.needReload = false
            val currentItem = videoItem
            currentItem.let {
                var adTexts = VideoPlayActivity.createStatParams("", it)
                // The take-over event is sent only when the item is not selected and openFrom is
                // "from_sr"; every other case goes to the branch below.
                if (!currentItem.selected && activity.openFrom.value == "from_sr") {
                    if (u37d3_2.ᓕ) {
                        Log.i("network_disk", "来自承接页的播放---上报播放事件")
                    }
                    val params = JSONObject()
                    val uid = adTexts.uid
                    val linkId = adTexts.linkId
                    params.put("event_type", "take_over_page_play_video")
                    params.put("uid", uid)
                    params.put("channel_id", adTexts.channelId)
                    params.put("link_id", linkId)
                    params.put("file_id", adTexts.fileId)
                    params.put("log_id", RequestUtils.getLogId())
                    params.put("cur", "")
                    params.put("val", "0")
                    params.put("version", "")
                    RequestUtils.addCommonParams(params)
                    RequestUtils.report(params.toString())
                } else {
                    if (u37d3_2.ᓕ) {
                        Log.i("network_disk", "非承接页的播放---上报播放事件")
                    }
                    val params = JSONObject()
                    val uid = adTexts.uid
                    val linkId = adTexts.linkId
                    params.put(
                        "event_type",
                        if (linkId.isEmpty() && uid.isEmpty()) "app_play_video" else "play_video"
                    )
                    params.put("uid", uid)
                    params.put("channel_id", adTexts.channelId)
                    params.put("link_id", linkId)
                    params.put("file_id", adTexts.fileId)
                    params.put("log_id", RequestUtils.getLogId())
                    params.put("cur", "")
                    params.put("val", "0")
                    params.put("version", "")
                    RequestUtils.addCommonParams(params)
                    RequestUtils.report(params.toString())
                }
            }
        }
        // Sent on every ready event, not only the first one per load.
        AnalyticsLogger.logEvent("play_suc_and", null)

        val prepareTimeParam = HashMap<String, String>()
        val playInfo = activity.playInfo
        // playInfo.index is reported as the time. If it is 0 or negative, a duration of 95,400 ms
        // gives 95.
        var prepareTime: Int = playInfo.index
        if (prepareTime <= 0) {
            // Falls back to the video duration in seconds
            prepareTime = (VideoPlayActivity.videoDuration(activity) / 1000).toInt()
        }
        // playInfo.url is reported as the resolution when it is non-empty; otherwise the
        // resolution is built from the player's video size.
        var resolutionStr = playInfo.url

        if (resolutionStr.isEmpty()) {
            try {
                val mediaPlayerWrapper = activity.mediaPlayer
                if (mediaPlayerWrapper != null) {
                    val player2 = mediaPlayerWrapper.player
                    val videoWidth = player2.videoWidth
                    val videoHeight = player2.videoHeight
                    // A 1920 by 1080 stream gives "1920x1080", which is also saved on the
                    // playlist's current item.
                    resolutionStr = "${videoWidth}x$videoHeight"

                    // Stores the resolution on the current item
                    val currentItem = PlaylistManager.instance.getCurrentItem()
                    currentItem?.apply {
                        resolution = resolutionStr
                    }
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }

        prepareTimeParam["time"] = prepareTime.toString()
        prepareTimeParam["resolution"] = resolutionStr
        prepareTimeParam["format"] = playInfo.title
        prepareTimeParam["size"] = playInfo.position.toString()
        AnalyticsLogger.logEvent("iplayer_video", prepareTimeParam)

        if (u37d3_2.ᓕ) {
            Log.e("network_disk", "PreparedListener complete")
        }

        val helper = activity.loadingHelper
        if (!AppPrefs.vipEnable && helper.viewModel.showCount < 5) {
            val item = PlaylistManager.instance.getCurrentItem()
            val currentLinkId = item?.folder?.title ?: ""
            // Links are keyed by the current item's folder title; an empty title, or one already
            // in recordIds, is skipped.
            if (currentLinkId.isNotEmpty() && !helper.viewModel.recordIds.contains(currentLinkId)) {
                // Records the link while fewer than index + 3 * count links are stored
                val initIdx = helper.viewModel.initIdx
                val showCount = helper.viewModel.showCount
                // With initIdx 2 and showCount 1 the limit is 5: with 4 ids stored the link is
                // added and saved, and with 5 it is skipped.
                val showIdx = initIdx + 3 * showCount
                val size = helper.viewModel.recordIds.size
                if (size < showIdx) {
                    helper.viewModel.recordIds.add(currentLinkId)
                    helper.viewModel.save()
                    val print = "假进度加载添加进度 initIdx ${helper.viewModel.initIdx} showCount ${helper.viewModel.showCount} showIdx $showIdx size $size"
                    if (u37d3_2.ᓕ) Log.i("network_disk", print)
                }
            }
        }

        activity.controls.binding.playButton.isEnabled = true
        // Positions of a second or less are not sought to, so 800 ms gives no seek and no toast.
        if (seekPosition > 1000L) {
            player.seekTo(seekPosition)
            val text: String = activity.getString(
                R.string.t_pos_to,
                seekPosition.formatDuration(false)
            )
            val show = ToastView(text)
            show.duration = 17
            ToastHelper.show(show)
        }
        val loadingPanel = activity.loadingHelper
        loadingPanel.isShowing = false
        val root = loadingPanel.binding.root
        // 8 is View.GONE.
        root.visibility = 8
        val notifier = loadingPanel.notifier
        // The panel is marked hidden and removed from the layout first; then notifier runs if set,
        // and the pending hideRunnable is cancelled.
        notifier?.run()
        val handler = loadingPanel.handler
        val hideRunnable = loadingPanel.hideRunnable
        handler.removeCallbacks(hideRunnable)
        activity.showControls(true)
    }
}
