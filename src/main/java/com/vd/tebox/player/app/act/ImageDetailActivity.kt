/*
 * Shows one media item's image full screen and mirrors that item's download state on a download
 * button and a progress ring. A caller hands the item over through the companion start method,
 * which parks it in a static slot that the lazy item property reads once and then clears.
 * setupContent picks the image source, which can be a finished download's local file, the item's
 * stored path or URL, or a fresh DownloadStarter fetch. It loads the image with Glide, syncs the
 * download button and registers a listener with DownloadManager. onDestroy removes that listener
 * and detaches the starter's callback, and every status change ends in setLoadingState.
 */
package com.vd.tebox.player.app.act

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import ui.binding.PhotoProgressBinding
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.widget.CircleProgressView
import app.dispatch.ClickDispatcher
import app.dispatch.ViewDispatcher
import app.download.DownloadEvent
import app.download.DownloadListener
import app.download.DownloadManager
import app.download.DownloadManager2
import iplayer.link.mdisk.terabox.com.R
import app.link.setOnClick
import app.link.startActivityWithIntent
import app.player.playlist.DownloadStarter
import app.prefs.AppPrefs
import ui.DownloadResultCallback
import app.ui.ImageDetailTarget
import app.player.playlist.MediaItem

class ImageDetailActivity : BaseActivity() {
    /**
     * Inflates the layout and looks up each required child in a fixed order. The first missing one
     * leaves its ID in id, so the exception can name it. layout_right_btn is only checked for
     * presence and is not passed to the binding.
     */
    val binding: PhotoProgressBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_image_details, null, false)
        // 逐个查找必需的子视图，缺失时记录其 ID 用于抛出异常
        var id = R.id.cp_loading
        val cpLoading = ViewBindings.findChildViewById<CircleProgressView>(view, id)
        if (cpLoading != null) {
            id = R.id.iv_add_private
            val ivAddPrivate = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivAddPrivate != null) {
                id = R.id.iv_back
                val ivBack = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivBack != null) {
                    id = R.id.iv_download
                    val ivDownload = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (ivDownload != null) {
                        id = R.id.iv_report
                        val ivReport = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (ivReport != null) {
                            id = R.id.iv_vip
                            val ivVip = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (ivVip != null) {
                                id = R.id.layout_loading
                                val layoutLoading = ViewBindings.findChildViewById<FrameLayout>(view, id)
                                if (layoutLoading != null) {
                                    id = R.id.layout_right_btn
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                        id = R.id.photo_view
                                        val photoView = ViewBindings.findChildViewById<PhotoView>(view, id)
                                        if (photoView != null) {
                                            id = R.id.tv_add_private_hint
                                            val tvAddPrivateHint = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvAddPrivateHint != null) {
                                                id = R.id.tv_title
                                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (tvTitle != null) {
                                                    return@lazy PhotoProgressBinding(
                                                        view as ConstraintLayout, cpLoading, ivAddPrivate,
                                                        ivBack, ivDownload, ivReport, ivVip, layoutLoading,
                                                        photoView, tvAddPrivateHint, tvTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Takes the item handed over by start and clears the static slot on first access, so the
     * static field no longer holds it. Because the property is lazy, the value stays fixed for
     * this activity even if start is later called again.
     */
    val item: MediaItem? by lazy {
        val data = pendingItem
        pendingItem = null
        data
    }

    /**
     * Kept only so onDestroy can clear its onResult, leaving a still-running starter without a
     * callback into this activity.
     */
    private var downloadTask: DownloadStarter? = null

    companion object {
        /**
         * Shared by all instances; it holds the item only between start and the first read of
         * item.
         */
        private var pendingItem: MediaItem? = null
        fun start(activity: Activity, item: MediaItem) {
            pendingItem = item
            activity.startActivityWithIntent(ImageDetailActivity::class.java)
        }
    }

    private val downloadListener = object : DownloadListener {
        override fun onDownloadEvent(event: DownloadEvent) {
            // Events for every file reach this listener, so each is matched against this item's
            // folder title. An item without a folder ignores all events.
            val fileName = item?.folder?.title ?: return
            if (fileName == event.fileId) {
                when (event.type) {
                    // Type 5 hides the ring and shows the completed icon.
                    5 -> {  //下载完成
                        setLoadingState(false, true)
                        binding.ivDownload.setImageResource(R.mipmap.ic_play_download_complete)
                    }

                    // Type 0 resets to the not-downloaded icon only when the event carries no URL;
                    // with a URL the views are left as they are.
                    0 -> {
                        if (event.url.isEmpty()) {
                            setLoadingState(false, true)
                            binding.ivDownload.setImageResource(R.mipmap.ic_play_download_un)
                        }
                    }

                    2 -> {  //下载中
                        setLoadingState(true, false)
                        val progress = event.progress
                        // A positive progress sets the ring value, truncated by toInt, so 42.9
                        // becomes 42. Zero or less switches the ring to mode 1 instead.
                        if (progress > 0f) {
                            binding.cpLoading.setProgress(progress.toInt())
                        } else {
                            binding.cpLoading.setMode(1)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Without this, DownloadManager keeps the listener and the activity it refers to, and
        // later events would touch the views of a destroyed screen.
        DownloadManager.removeListener(downloadListener)
        downloadTask?.onResult = null
        super.onDestroy()
    }

    override fun setupContent() {
        setContentView(binding.rootView)
        
        // 初始化图片显示
        item?.let { item ->
            binding.tvTitle.text = item.name
            val localImageInfo = item.folder
            // Source order: a completed download's localPath wins, then a non-empty existing path
            // is kept, then the folder URL becomes the path. Only when path and URL are both empty
            // is isReload set and a new download started. An item without a folder keeps its path
            // and goes straight to Glide.
            val completedTask = if (localImageInfo != null) {
                DownloadManager.findFileInCompleted(localImageInfo.title)
            } else null
            var isReload = false
            if (completedTask != null) {
                item.setPath(completedTask.localPath)
            } else if (localImageInfo != null) {
                if (item.path.isEmpty()) {
                    if (localImageInfo.url.isNotEmpty()) item.setPath(localImageInfo.url) else isReload = true
                }
            }
            if (isReload) {
                // The callback gets this activity and the item; the task is stored so onDestroy
                // can detach it.
                val task = DownloadStarter(item)
                task.onResult = DownloadResultCallback(this, item)
                downloadTask = task
                task.start()
            } else {
                Glide.with(this)
                    .asBitmap()
                    .load(item.path)
                    .into(ImageDetailTarget(this))
            }
        }

        // Runs before the listener is added, so the button first shows the current status and
        // later events overwrite it.
        updateDownloadState()
        
        DownloadManager.addListener(downloadListener)

        // 查询当前图片是否已私密存储
        val fileName = item?.folder?.title ?: ""
        // The private icon is chosen when findPrivateByFileId returns at least one match.
        val isPrivate = TheApplication.AppAccess.getDatabase()!!.getSessionDao().findPrivateByFileId(fileName).isNotEmpty()
        binding.imageView1.setImageResource(if (isPrivate) R.mipmap.ic_play_private_s else R.mipmap.ic_play_private_un)

        // 私密按钮首次引导 tooltip
        val isFirstPlay = AppPrefs.firstPlayPagePrivacy
        binding.tvAddPrivateHint.isVisible = isFirstPlay
        // The flag is cleared at once, so the hint is shown only on the first open. ViewDispatcher
        // with tag 2 is posted to run after 3000 ms.
        if (isFirstPlay) {
            AppPrefs.firstPlayPagePrivacy = false
            mainHandler.postDelayed(ViewDispatcher(this, 2), 3000)
        }
    }

    fun updateDownloadState() {
        val networkImage = item?.folder
        // 没有文件信息时隐藏下载按钮
        if (networkImage == null || item?.position == 1) {
            binding.ivDownload.isGone = true
            return
        }
        binding.ivDownload.isVisible = true
        // Status 2 shows the completed icon and 1 shows the progress ring; 3 and any other value
        // show the not-downloaded icon.
        when (DownloadManager.getFileStatus(networkImage.title)) {
            2 -> {  //完成
                setLoadingState(false, true)
                binding.ivDownload.setImageResource(R.mipmap.ic_play_download_complete)
            }

            3 -> {
                setLoadingState(false, true)
                binding.ivDownload.setImageResource(R.mipmap.ic_play_download_un)
            }

            1 -> {  //下载中
                // Progress is read from DownloadManager2's task. When no task is found it defaults
                // to 0, which puts the ring into mode 1.
                val progress = DownloadManager2.findTaskByFileId(networkImage.title)?.progress ?: 0f
                setLoadingState(true, false)
                if (progress > 0f) {
                    binding.cpLoading.setProgress(progress.toInt())
                } else {
                    binding.cpLoading.setMode(1)
                }
            }

            else -> {
                setLoadingState(false, true)
                binding.ivDownload.setImageResource(R.mipmap.ic_play_download_un)
            }
        }
    }

    override fun setupListeners() {
        binding.run {
            ivBack.setOnClick(com.applovin.impl.mediation.debugger.ui.a.u37d3_2(this@ImageDetailActivity, 3))
            ivReport.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u41c4(this@ImageDetailActivity, 1))
            imageView1.setOnClick(ClickDispatcher(1, this@ImageDetailActivity, this))
            ivVip.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u3e5_2(this@ImageDetailActivity, 3))
            // One handler instance is shared, so tapping the download icon or the progress ring
            // does the same thing.
            com.applovin.impl.a.a.b.a.u41c4(this@ImageDetailActivity, 2).also {
                ivDownload.setOnClick(it)
                cpLoading.setOnClick(it)
            }
        }
    }

    /**
     * 设置下载状态视图
     * @param loading 是否正在下载
     * @param icon 是否显示下载图标
     */
    private fun setLoadingState(loading: Boolean, icon: Boolean) {
        // Callers pass (true, false) while downloading and (false, true) otherwise, so in these
        // calls the loading layout and the download icon are never visible together.
        binding.run {
            layoutLoading.isVisible = loading
            ivDownload.isVisible = icon
        }
    }
}
