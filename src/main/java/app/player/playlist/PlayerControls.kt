/*
 * Keeps the player's status overlay in step with playback: the play icon, elapsed and total time,
 * visibility with a delayed hide, and the download and report buttons. Callers set currentItem,
 * and updateDownloadButtons then picks button visibility from the item's folder, checks the
 * download status and shows progress or a status icon. It also shifts the controls' end margin to
 * leave room for those buttons. setControlsVisible toggles the root, schedules hideRunnable on the
 * main-thread handler and notifies the visibility listener, and isVisible also answers the
 * VisibilityCondition check.
 */
package app.player.playlist

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.download.DownloadManager
import app.download.DownloadManager2
import app.link.dpToPx
import app.link.formatDuration
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.playback.VideoPlayActivity
import iplayer.link.mdisk.terabox.com.R
import ui.binding.PlayerStatusBinding

/**
 * PlayerControls - Central controller for the video player's UI controls
 *
 * Manages:
 * - Play/Pause icon
 * - Auto-hide behavior with timeout
 * - Time display updates
 * - Download/Report buttons
 */
@SuppressLint("SetTextI18n")
class PlayerControls(
    activity: VideoPlayActivity,
    val binding: PlayerStatusBinding
) : VisibilityCondition {
    @JvmField
    val activity: Activity = activity

    /**
     * Main-looper handler, so the delayed hide task runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    val hideRunnable: DelayedTask = DelayedTask(this, 0)

    var currentItem: VideoItem? = null

    var visibilityListener: Task2? = null
        private set
    var popupListener: PlaybackListener? = null

    val listener = DownloadProgressListener(this)

    /**
     * Read straight from the root view's visibility, so it reflects changes made by any code, not
     * only by setControlsVisible.
     */
    val isVisible: Boolean
        get() {
            return binding.root.getVisibility() == View.VISIBLE
        }

    override fun check(): Boolean {
        return isVisible
    }

    /**
     * Returns false with no current item. Otherwise a non-empty folder title is the lookup key,
     * and only when the title is missing or empty does the search use the item path.
     */
    fun hasLocalCopy(): Boolean {
        val item = currentItem
        if (item == null) {
            return false
        }

        val folder = item.folder
        val name = if (folder != null) folder.title else ""
        val path = item.path
        var hasFile: Boolean

        if (!name.isNullOrEmpty()) {
            hasFile = !TheApplication.AppAccess.getDatabase()!!.getSessionDao().findPrivateByFileId(name)
                .isEmpty()
        } else {
            hasFile = TheApplication.AppAccess.getDatabase()!!.getSessionDao()
                .findPrivateByUrl(path)
                .isNotEmpty()
        }
        return hasFile
    }

    /**
     * Converts dp to pixels and reassigns the layout params only when the margin actually changes,
     * avoiding a needless layout pass.
     */
    fun setEndMargin(dp: Int) {
        // Cập nhật margin cho controlsView
        val params = binding.controlsView.getLayoutParams() as ViewGroup.MarginLayoutParams
        val newMargin = dp.dpToPx()

        if (params.marginEnd != newMargin) {
            params.marginEnd = newMargin
            binding.controlsView.setLayoutParams(params)
        }
    }

    fun updateDownloadButtons() {
        val item = currentItem
        val folder = item?.folder

        // With no folder, or when the item's position is 1, both buttons are hidden and the margin
        // shrinks to 50 dp; otherwise 100 dp leaves room for them.
        if (folder == null || (item != null && item.position == 1)) {
            // Không include dưới, ẩn cả 2 nút
            binding.ivDownload.setVisibility(View.GONE)
            binding.ivReport.setVisibility(View.GONE)
            setEndMargin(50)
        } else {
            // include tải về
            binding.ivDownload.setVisibility(View.VISIBLE)

            // include report
            binding.ivReport.setVisibility(
                if (TextUtils.isEmpty(folder.artist)) View.GONE else View.VISIBLE
            )

            setEndMargin(100)

            // Status 1 shows the loading view with the task's progress, status 2 shows the
            // complete icon, and status 3 or any other value shows the plain download icon.
            when (DownloadManager.getFileStatus(folder.title)) {
                1 -> {
                    val task = DownloadManager2.findTaskByUrl(folder.title)
                    val progress = if (task != null) task.progress else 0f
                    setLoading(true, false)
                    // set progress
                    if (progress > 0) {
                        binding.downloadProgress.setProgress(progress.toInt())
                    } else {
                        binding.downloadProgress.setMode(1)
                    }
                }

                2 -> {
                    setLoading(false, true)
                    binding.ivDownload.setImageResource(R.mipmap.ic_play_download_complete)
                }

                3 -> {
                    setLoading(false, true)
                    binding.ivDownload.setImageResource(R.mipmap.ic_play_download_un)
                }

                else -> {
                    setLoading(false, true)
                    binding.ivDownload.setImageResource(R.mipmap.ic_play_download_un)
                }
            }
        }
    }

    fun setLoading(loading: Boolean, downloadVisible: Boolean) {
        binding.layoutCtrLoading.setVisibility(if (loading) View.VISIBLE else View.GONE)
        binding.ivDownload.setVisibility(if (downloadVisible) View.VISIBLE else View.GONE)
    }

    fun setControlsVisible(visible: Boolean, autoHide: Boolean) {
        // Returning when nothing changes keeps the listener from firing and the hide timer from
        // restarting on repeated calls.
        if (visible == this.isVisible) {
            return
        }

        val view: View = binding.root
        view.setVisibility(if (visible) View.VISIBLE else View.GONE)

        // Schedule auto-hide
        if (visible && autoHide) {
            // Removing any pending copy first keeps one hide task queued and restarts the 5000 ms
            // countdown from now.
            handler.removeCallbacks(hideRunnable)
            handler.postDelayed(hideRunnable, 5000L)
        }

        // Runs on every actual change, whether the controls were shown or hidden.
        visibilityListener?.run()
    }

    fun updatePlayIcon(isPlaying: Boolean) {
        val icon = if (isPlaying)
            R.mipmap.ic_video_play
        else
            R.mipmap.ic_video_pause
        binding.playButton.setImageResource(icon)
    }

    fun updateTime(currentTime: Long, totalTime: Long) {
        binding.apply {
            timeText.text = currentTime.formatDuration(true)
            // The two labels read as "elapsed / total", both formatted by formatDuration with the
            // same flag.
            durationText.text = " / " + totalTime.formatDuration(true)
        }
    }

    fun setVisibilityListener(listener: Task2) {
        this.visibilityListener = listener
    }
}
