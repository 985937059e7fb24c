/*
 * Shows one directory of a shared channel as a paged list and decides what a tap on each entry
 * opens. The channel and directory arrive as parcelable intent extras. setupContent binds the
 * layout, gives the adapter the channel's user and link ids, and asks the presenter for the first
 * page. The scroll-end listener asks for later pages. Results come back through the FileListView
 * callbacks, and the shared hasMore flag stops further requests once a page shows the list is
 * complete. Tapping an unavailable entry that has file metadata starts this same activity again
 * for that entry, so each deeper level is a new activity instance.
 */
package com.vd.tebox.player.app.act.channel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads3.AdManager
import app.dialog.LoadingDialog
import app.api.ChannelVideoItem
import app.api.User
import ui.binding.ImageListBinding
import app.channel.ChannelInfo
import app.channel.ChannelPresenter
import app.channel.DirectoryPresenter
import app.channel.DiskFileApi
import app.channel.FileInfo
import app.channel.FileListView
import app.channel.IntentExtrasSetter
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.ReportActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import dialog.ResourceDialog
import app.filelist.ShareFileAdapter
import iplayer.link.mdisk.terabox.com.R
import app.base.BaseActivity
import app.base.BaseView
import app.base.DataSource
import app.base.Presenter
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

class UserChannelInfo2Activity : BaseActivity(), FileListView {
    /**
     * Null when the intent has no "channel_info" extra; then no page is ever requested and the
     * report and playlist paths fall back to empty ids.
     */
    private val channelInfo: ChannelInfo? by lazy {
        intent.getParcelableExtra<ChannelInfo>("channel_info")
    }

    /**
     * Optional; when absent the title stays unset and an empty string is sent as the directory
     * file id.
     */
    private val dirInfo: FileInfo? by lazy {
        intent.getParcelableExtra<FileInfo>("dir_info")
    }

    /**
     * Looks up the five required child views in a fixed order and builds the binding only when all
     * are found. The first missing view stops the chain, and its resource name goes into the
     * thrown exception.
     */
    private val binding: ImageListBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_channel_info2, null, false)
        // Id of the view that is checked next; reported if it is missing
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (ivBack != null) {
            id = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            if (ivClose != null) {
                id = R.id.layout_not_exist
                val layoutNotExist = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_not_exist)
                if (layoutNotExist != null) {
                    id = R.id.rv_content
                    val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content)
                    if (rvContent != null) {
                        id = R.id.tv_title
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                        if (textView != null) {
                            return@lazy ImageListBinding(
                                view as ConstraintLayout,
                                ivBack,
                                ivClose,
                                layoutNotExist,
                                rvContent,
                                textView
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Shared with the presenter through createPresenter and used to work out the next page number:
     * with 100 items loaded, the next request is page 3.
     */
    private val pageSize = 50
    /**
     * Cleared when an empty or short page shows the list is complete; this class never sets it
     * back to true.
     */
    private var hasMore = true

    private val adapter: ShareFileAdapter by lazy {
        ShareFileAdapter().apply {
            hasFooter = true
        }
    }

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun showProgress() {
        loadingDialog.show()
    }

    override fun setupContent() {
        // A failure while styling the status bar is ignored, so the content view is still set.
        try {
            StatusBarHelper.setLightStatusBar(this)
        } catch (_: Exception) {
        }
        setContentView(binding.root)


        dirInfo?.let { nfo ->
            binding.textView.text = dirInfo?.fileName ?: ""
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.apply {
            // Empty strings stand in for the ids when channel info is absent.
            userId = channelInfo?.uid ?: ""
            linkId = channelInfo?.linkId ?: ""
        }

        // Without channel info nothing is requested, and the list stays empty.
        channelInfo?.let { info ->
            (presenter as DirectoryPresenter?)?.openDirectory(info.uid, dirInfo?.fileId ?: "")
            AdManager.loadNativeList("channel_native", null)
        }
    }

    override fun createView(): BaseView = this

    /**
     * Swaps the list for the layout_not_exist view.
     */
    override fun hideProgress() {
        binding.apply {
            recyclerView.visibility = View.GONE
            linearLayout.visibility = View.VISIBLE
        }
    }

    override fun setupListeners() {
        binding.imageView1.setOnClick { finish() }
        binding.imageView2.setOnClick {
        }
        // A new page is requested only when the loaded count is a whole multiple of pageSize. With
        // 100 items, page 3 is requested. With 120 items, the last page was short, so hasMore is
        // cleared and loading is turned off instead. An empty list never triggers a request.
        binding.recyclerView.addOnScrollEndListener {
            if (!hasMore) return@addOnScrollEndListener
            val dataCount = adapter.getDataCount()
            if (dataCount == 0) return@addOnScrollEndListener
            if (dataCount % pageSize != 0) {
                hasMore = false
                adapter.setLoading(false)
                return@addOnScrollEndListener
            }
            channelInfo?.let {
                adapter.setLoading(true)
                (presenter as DirectoryPresenter?)?.loadPage(
                    dataCount / pageSize + 1,
                    it.uid,
                    dirInfo?.fileId ?: "",
                )
            }
        }
        // Opens the report screen for the file with the channel's uid and link id; without channel
        // info it does nothing.
        adapter.clickCallback = { couldFile, position ->
            channelInfo?.let { info ->
                ReportActivity.ReportLauncher.launchFromFile(
                    this,
                    couldFile,
                    info.uid,
                    info.linkId,
                    "channel"
                )
            }
        }
        // Reads channelInfo with !!, so the channel extra must be present when a long click
        // happens.
        adapter.longClickCallback = { couldFile, position ->
            ResourceDialog(
                this,
                couldFile,
                this.channelInfo!!.uid,
                this.channelInfo!!.linkId,
                "channel"
            ).show()
        }
        // An available item is handled in one of three ways: an expired item shows an error, an
        // image opens the detail screen, and anything else starts a playlist. An unavailable item
        // with file metadata opens as a nested directory.
        adapter.setItemClickListener { position, item ->
            if (item?.isAvailable == true) {
                if (item.isExpired) {
                    ToastHelper.showError(R.string.t_resource_expired)
                } else if (item.isImage) {
                    val name = channelInfo?.linkId ?: ""
                    val uid = channelInfo?.uid ?: ""
                    val uploadTask = item.toUploadTaskFromFile(name, uid)
                    uploadTask?.apply {
                        ImageDetailActivity.start(this@UserChannelInfo2Activity, uploadTask)
                    }
                } else {
                    adapter.items?.let { items ->
                        val name = channelInfo?.linkId ?: ""
                        val uid = channelInfo?.uid ?: ""
                        val mediaItems = arrayListOf<VideoItem>()
                        var index = 0

                        // Only unexpired, available videos that convert to a VideoItem join the
                        // playlist, so index counts among those alone. For items [video A, image,
                        // video B], tapping B gives index 1. If the tapped item is not added,
                        // index stays 0.
                        items.forEach { fileInfo ->
                            if (!fileInfo.isExpired && fileInfo.isAvailable && fileInfo.isVideo) {
                                fileInfo.toMediaItemFromFile(name, uid)
                                    ?.let {
                                        mediaItems.add(it)
                                        if (item == fileInfo) {
                                            index = mediaItems.size - 1
                                        }
                                    }
                            }
                        }

                        VideoPlayActivity.start(
                            this,
                            PlaylistPage(mediaItems, index).apply {
                                // The playlist cursor carries the channel uid.
                                cursor = uid
                            })
                        AnalyticsLogger.logPlaySource("channel")
                    }
                }
            } else if (item != null) {
                item.fileMeta?.apply {
                    // The channel extra is required here. The child activity gets the same channel
                    // info plus a FileInfo built from the metadata's display name and the item's
                    // path.
                    val info = channelInfo!!
                    val fileInfo = FileInfo(
                        displayName ?: "",
                        item.path ?: "",
                    )
                    this@UserChannelInfo2Activity.startActivityWithIntent(
                        UserChannelInfo2Activity::class.java,
                        IntentExtrasSetter(info, fileInfo)
                    )
                }
            }
        }
    }

    override fun createModel(): DataSource = DiskFileApi()

    override fun createPresenter(): Presenter<*, *> {
        return ChannelPresenter(pageSize)
    }

    override fun showFileLists(
        data: List<ChannelVideoItem>,
        folders: List<ChannelVideoItem>?,
        images: List<ChannelVideoItem>?
    ) {
        // Only data reaches the adapter; the folders and images lists are passed in but not shown
        // here.
        adapter.setItems(data, true)

    }

    override fun showFailure(userInfo: User?) {

    }

    /**
     * An empty page ends paging. Otherwise only the newly added range is announced: if itemCount
     * goes from 51 to 101, fifty insertions are reported starting at position 51.
     */
    override fun appendFiles(data: List<ChannelVideoItem>) {
        if (data.isEmpty()) {
            hasMore = false
            adapter.setLoading(false)
        } else {
            val startIndex = adapter.itemCount
            adapter.addData(data, false)
            adapter.notifyItemRangeInserted(startIndex, adapter.itemCount - startIndex)
        }
    }

    /**
     * The presenter calls this on every result: the loading shown by showProgress ends.
     */
    override fun showEmpty() {
        loadingDialog.dismiss()
    }
}
