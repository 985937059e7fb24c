/*
 * Lists the videos of one folder that was handed over through the static pendingFolder. A normal
 * tap plays the whole folder as a playlist starting at the tapped position, and the more action
 * opens VideoMoreDialog with VideoItemActionHandler. After the screen has been stopped, onResume
 * drops entries whose files no longer exist and keeps the adapter and folder in sync. finish
 * returns RESULT_OK when hasChanges is set.
 */
package com.vd.tebox.player.app.act

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.vd.tebox.player.playback.VideoPlayActivity
import iplayer.link.mdisk.terabox.com.databinding.ActivityVideoListBinding
import java.io.File
import app.base.BaseActivity
import app.base.OnItemClickListener
import app.link.AnalyticsLogger
import app.link.StatusBarHelper
import app.link.VideoBucketSet
import app.link.VideoItem
import app.link.setOnClick
import app.link.toVideoItem
import app.dialog.VideoMoreDialog
import app.player.playlist.PlaylistPage
import app.ui.VideoListAdapter

class VideoListActivity : BaseActivity() {

    var folder: VideoBucketSet? = null
    val adapter by lazy { VideoListAdapter() }
    private val binding by lazy { ActivityVideoListBinding.inflate(layoutInflater) }
    /**
     * When true, finish sets RESULT_OK before closing.
     */
    var hasChanges = false
    /**
     * Set in onStop, so the file check runs only on resumes that follow a stop, not on the first
     * resume.
     */
    private var needsRefresh = false

    companion object {
        @JvmField
        var pendingFolder: VideoBucketSet? = null
    }

    public override fun setupContent() {
        // A failure to style the status bar is ignored and the screen still opens.
        try { StatusBarHelper.setLightStatusBar(this) } catch (e: Exception) {}
        setContentView(binding.root)
        // pendingFolder is read and kept, so a recreated activity shows the same folder.
        folder = pendingFolder
        folder?.let { adapter.setItems(it.videos, true); binding.tvName.text = it.bucket }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }

    override fun onNavigationReady() {
        binding.ivBack.setOnClick { finish() }
        // Opens the more dialog for the item, and the handler receives the item's position.
        adapter.onItemClick = { video: VideoItem, position: Int ->
            val dialog = VideoMoreDialog(this@VideoListActivity, video)
            dialog.listener = VideoItemActionHandler(this@VideoListActivity, position)
            dialog.show()
        }
        adapter.onClickListener = object : OnItemClickListener<VideoItem> {
            override fun onItemClick(position: Int, item: VideoItem) {
                val videos = folder?.videos
                if (videos != null) {
                    // The whole folder is converted, so the playlist index matches the adapter
                    // position, since both lists hold folder.videos.
                    val items = videos.mapTo(ArrayList()) { entry -> entry.toVideoItem() }
                    VideoPlayActivity.start(this@VideoListActivity, PlaylistPage(items, position))
                    AnalyticsLogger.logPlaySource("import")
                }
            }
        }
    }

    override fun finish() { if (hasChanges) setResult(Activity.RESULT_OK); super.finish() }

    override fun onStop() { super.onStop(); needsRefresh = true }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            // Drop videos whose files were removed while the screen was stopped
            val f = folder
            if (f != null) {
                val existing = ArrayList<VideoItem>()
                for (v in f.videos) {
                    // An exception while checking a path counts the video as missing.
                    val exists = try {
                        File(v.path).exists()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (exists) existing.add(v)
                }
                // Updates happen only when the count changed. For example, five videos with one
                // deleted file give four items, set in both the adapter and the folder.
                if (existing.size != f.videos.size) { adapter.setItems(existing, true); f.videos = existing } else { existing.clear() }
            }
        }
    }
}
