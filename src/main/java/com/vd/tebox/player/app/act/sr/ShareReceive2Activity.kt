/*
 * Displays the files of a received share link in a paged list and routes taps to a nested copy of
 * this screen, an image viewer, a video player, a report screen or a resource dialog. The launcher
 * parks the chosen item in a companion field, and each new instance takes it once, while building
 * itself, and clears it. Setup passes that item to the presenter, whose answers come back through
 * showUserFiles, showFiles and the other view callbacks. Further pages are requested only when the
 * loaded count is an exact multiple of the page size.
 */
package com.vd.tebox.player.app.act.sr

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.api.ChannelVideoItem
import app.base.BaseActivity
import app.base.ItemClickCallback
import app.base.BaseView
import app.base.Presenter
import app.base.DataSource
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.ReportActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import databinding.ActivityShareReceive2Binding
import dialog.ResourceDialog
import app.download.DownloadEvent
import app.download.DownloadListener
import app.download.DownloadManager
import app.filelist.ItemLoader
import app.filelist.NetDiskRepository
import app.filelist.RootListView
import app.filelist.ShareFileAdapter
import app.filelist.ShareSectionAdapter
import iplayer.link.mdisk.terabox.com.R
import app.player.playlist.PlaylistPage
import app.player.playlist.VideoItem
import app.link.AnalyticsLogger
import app.link.StatusBarHelper
import app.link.ToastHelper
import app.link.addOnScrollEndListener
import app.link.setOnClick
import app.link.startActivityWithIntent
import app.link.toMediaItemFromFile
import app.link.toUploadTaskFromFile

/**
 * 展示分享链接中的文件列表
 */
class ShareReceive2Activity : BaseActivity(), RootListView {

    /**
     * Static hand-off slot: it must be set before the activity is constructed, because
     * construction reads it and resets it to null.
     */
    companion object {
        /**
         * 传递需要展示的数据
         */
        private var sharedInfo: ChannelVideoItem? = null
    }

    // 提取Intent参数（线程安全初始化）
    private val linkId by lazy { intent.getStringExtra("linkId") ?: "" }
    private val userId by lazy { intent.getStringExtra("userId") ?: "" }

    /**
     * Built on first access: inflates the layout, then looks up four views in a fixed order, and
     * throws naming the first one not found.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_share_receive_2, null, false)
        // 记录当前查找的控件ID，用于缺失时报错
        var missingId = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (ivBack != null) {
            missingId = R.id.layout_not_exist
            val layoutNotExist = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_not_exist)
            if (layoutNotExist != null) {
                missingId = R.id.rv_content
                val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content)
                if (rvContent != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (tvTitle != null) {
                        return@lazy ActivityShareReceive2Binding(
                            view as LinearLayout,
                            ivBack,
                            layoutNotExist,
                            rvContent,
                            tvTitle
                        )
                    }
                }
            }
        }
        // missingId still holds the ID of the lookup that failed, so the message names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // 分页大小
    private val pageSize = 50
    /**
     * Cleared by a short page on scroll or by an empty page from the presenter; nothing sets it
     * back to true.
     */
    private var hasMore = true
    private val adapter by lazy { ShareFileAdapter().apply { hasFooter = true } }

    /**
     * Read once at construction and the slot cleared, so a later instance started without the
     * launcher gets null here.
     */
    private val initialInfo = sharedInfo.also { sharedInfo = null }

    // 下载事件监听器，收到事件时不做处理
    private val fileListener = object : DownloadListener {

        override fun onDownloadEvent(event: DownloadEvent) {
        }
    }

    /**
     * Reads binding for the first time, which inflates the layout, then wires the adapter with the
     * link and user IDs before the initial item is passed to the presenter.
     */
    override fun setupContent() {
        try {
            StatusBarHelper.setLightStatusBar(this)
        } catch (e: Exception) {
            // 忽略状态栏设置失败
        }
        setContentView(binding.root)

        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        adapter.userId = userId
        adapter.linkId = linkId

        // An empty title is shown when no item was handed over.
        binding.tvTitle.text = initialInfo?.getFile()?.displayName ?: ""

        // 注册下载监听
        DownloadManager.addListener(fileListener)

        // 展示初始值
        initialInfo?.let {
            (presenter as ShareSectionAdapter?)?.onItemSelected(it)
        }

    }

    /**
     * The activity serves as its own view, receiving the show callbacks below.
     */
    override fun createView(): BaseView = this@ShareReceive2Activity

    override fun createModel(): DataSource = NetDiskRepository()

    /**
     * The loader gets the user ID and page size, 50, so the page arithmetic on scroll matches what
     * it returns.
     */
    override fun createPresenter(): Presenter<*, *> = ItemLoader(userId, pageSize)

    override fun setupListeners() {
        binding.ivBack.setOnClick { finish() }

        binding.rvContent.addOnScrollEndListener {
            if (!hasMore) return@addOnScrollEndListener
            val currentSize = adapter.getDataCount()
            if (currentSize == 0) return@addOnScrollEndListener
            // A short page means the end was reached: with 120 items, 120 % 50 = 20, so loading
            // stops; with 100 items the next request is page 100 / 50 + 1 = 3.
            if (currentSize % pageSize != 0) {
                hasMore = false
                adapter.setLoading(false)
            } else {
                // Further pages are requested only when an initial item exists, since it is passed
                // along with the page number.
                initialInfo?.let {
                    adapter.setLoading(true)
                    (presenter as ShareSectionAdapter?)?.bindItem(currentSize / pageSize + 1, it)
                }
            }
        }

        adapter.itemClickCallback = object : ItemClickCallback {
            override fun onItemClick(position: Int, item: Any?) {
                val info = item as ChannelVideoItem
                if (!info.isAvailable()) {
                    // An item that is not available opens a new instance of this screen for it,
                    // with the same user and link IDs.
                    Launcher.launch(this@ShareReceive2Activity, info, userId, linkId)
                } else if (info.isExpired()) {
                    // 检查文件是否过期
                    ToastHelper.showError(R.string.t_resource_expired)
                } else if (info.isImage()) {
                    // 点击的是图片，打开图片详情页
                    info.toUploadTaskFromFile(linkId, userId)?.let {
                        ImageDetailActivity.start(this@ShareReceive2Activity, it)
                    }
                } else {
                    // 打开播放页 - 创建播放列表并跳转
                    adapter.items?.let { videoItems ->
                        var initial = 0
                        // The playlist keeps only items that are unexpired, available and videos,
                        // and converted without a null; for [video A, image, video B] with B
                        // tapped, the list is [A, B] and initial is 1.
                        val mediaList = mutableListOf<VideoItem>().apply {
                            videoItems.forEach {
                                if (!it.isExpired() && it.isAvailable() && it.isVideo()) {
                                    it.toMediaItemFromFile(linkId, userId)?.let { media ->
                                        add(media)
                                        // If the tapped item is dropped by the filter or
                                        // conversion, initial stays 0 and playback starts at the
                                        // first kept video.
                                        if (info == it) {
                                            initial = lastIndex
                                        }
                                    }
                                }
                            }
                        }
                        // Copies the list into an ArrayList for the page, marks it loading and
                        // stores the user ID as its cursor.
                        val page = PlaylistPage(ArrayList(mediaList), initial).apply {
                            loading = true
                            cursor = userId
                        }

                        VideoPlayActivity.Launcher.start(this@ShareReceive2Activity, playlist = page)
                    }
                    AnalyticsLogger.logPlaySource("landpage")
                    AnalyticsLogger.logEvent("landpage_play_and", null)
                }
            }
        }

        // A plain click opens the report screen for this link; the file argument is not used.
        adapter.clickCallback = { couldFile, _ ->
            ReportActivity.ReportLauncher.launchFromLink(this@ShareReceive2Activity, userId, linkId)
        }

        // A long press opens the resource dialog for the pressed file with the "landpage" source
        // tag.
        adapter.longClickCallback = { couldFile, _ ->
            // 弹出资源对话框
            ResourceDialog(this, couldFile, userId, linkId, "landpage").show()
        }
    }

    override fun showLoading() {
        showLoadingView()
    }

    override fun showEmpty() {
        showEmptyView()
    }

    /**
     * Hides the list and shows the not-exist layout in its place; nothing here reverses this.
     */
    override fun showNotExist() {
        binding.rvContent.visibility = View.GONE
        binding.layoutNotExist.visibility = View.VISIBLE
    }

    /** The list's loading footer: on while a folder loads, off once its answer arrives. */
    private fun showLoadingView() = adapter.setLoading(true)

    private fun showEmptyView() = adapter.setLoading(false)

    /**
     * Replaces the whole list with the first answer.
     */
    override fun showUserFiles(data: List<ChannelVideoItem?>?) {
        adapter.setItems(data, true)
    }

    /**
     * 添加更多文件
     */
    override fun showFiles(data: List<ChannelVideoItem?>?) {
        // An empty or null page ends paging and removes the loading footer.
        if (data.isNullOrEmpty()) {
            hasMore = false
            adapter.setLoading(false)
            return
        }
        // Item count is read before and after appending, so only the newly added range is
        // announced to the RecyclerView.
        val startIndex = adapter.itemCount
        adapter.addData(data, false)
        adapter.notifyItemRangeInserted(startIndex, adapter.itemCount - startIndex)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Unregisters the listener added in setupContent before the base class tears down.
     */
    override fun onDestroy() {
        DownloadManager.removeListener(fileListener)
        super.onDestroy()
    }

    object Launcher {
        fun launch(
            activity: BaseActivity,
            channelVideoItem: ChannelVideoItem,
            userId: String,
            linkId: String
        ) {
            // 保存需要展示的数据
            sharedInfo = channelVideoItem

            // The IDs go through intent extras, while the item itself travels through the static
            // slot set just above.
            activity.startActivityWithIntent(ShareReceive2Activity::class.java, {
                it.putExtra("linkId", linkId)
                it.putExtra("userId", userId)
            })
        }
    }
}
