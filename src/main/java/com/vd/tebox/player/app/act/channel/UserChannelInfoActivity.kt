package com.vd.tebox.player.app.act.channel

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ChannelVideoItem
import app.api.User
import app.base.BaseActivity
import app.base.BaseView
import app.base.DataSource
import app.base.Presenter
import app.channel.ActionClickListener
import app.channel.ChannelDbHelper
import app.channel.ChannelInfo
import app.channel.ChannelItemClickListener
import app.channel.ChannelPresenter
import app.channel.DirectoryPresenter
import app.channel.DiskFileApi
import app.channel.FileClickForwarder
import app.channel.FileInfo
import app.channel.FileListView
import app.channel.FileLongClickForwarder
import app.channel.FileUploadTask
import app.channel.IntentExtrasSetter
import app.channel.ListUpdater
import app.channel.PageLoadAction
import app.channel.UserChannelController
import dialog.ResourceDialog
import app.dialog.LoadingDialog
import app.entity.UserChannelEntity
import app.link.StatusBarHelper
import app.link.ToastHelper
import app.link.addOnScrollEndListener
import app.link.setOnClick
import app.link.startActivityWithIntent
import app.link.toMediaItemFromFile
import app.link.toUploadTaskFromFile
import app.player.playlist.PlaylistPage
import app.player.playlist.VideoItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.ReportActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import iplayer.link.mdisk.terabox.com.R

/**
 * A channel's page: its header (name, picture, Telegram link, follow button) over three tabs, all
 * files (paged by page number), popular and recent uploads (paged by the last item), each row
 * opening, playing, downloading or reporting the file. Extras: channel_info, tab_idx.
 */
class UserChannelInfoActivity : BaseActivity(), FileListView {

    private val info: ChannelInfo? by lazy { intent.getParcelableExtra<ChannelInfo>("channel_info") }

    fun getChannelInfo(): ChannelInfo? = info

    /** Whether the user follows this channel. */
    var subscribed = false

    var loading = false

    private val controller by lazy { UserChannelController(this, presenter as DirectoryPresenter) }

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun createModel(): DataSource = DiskFileApi()

    override fun createPresenter(): Presenter<*, *> = ChannelPresenter(50)

    override fun createView(): BaseView = this

    override fun setupContent() {
        try {
            StatusBarHelper.setLightStatusBar(this)
        } catch (_: Exception) {
        }
        setContentView(R.layout.activity_user_channel_info)
        val binding = controller.binding
        findViewById<FrameLayout>(R.id.fl_content)!!.addView(binding.root, 0)
        binding.firstRecycler.init(controller.adapter.apply { hasFooter = true })
        binding.secondRecycler.init(controller.dirAdapter)
        binding.thirdRecycler.init(controller.folderAdapter)
        // IntentPutter passes -1 for "no tab chosen": the page opens on all files.
        controller.setTab(maxOf(0, intent.getIntExtra("tab_idx", 0)))

        val info = info ?: return
        controller.adapter.userId = info.uid
        controller.adapter.linkId = info.linkId
        showHeader(info.name, info.avatar, "")
        // A visit keeps the channel in the channel list; a followed one stays followed.
        ChannelDbHelper.saveChannel(info)
        val dao = TheApplication.AppAccess.getDatabase()!!.getDownloadDao()
        subscribed = ChannelDbHelper.findByUid(info.uid, dao)?.sub == 1
        updateSubscribeButton(subscribed)
        (presenter as DirectoryPresenter?)?.openDirectory(info.uid, "")
    }

    private fun RecyclerView.init(listAdapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(this@UserChannelInfoActivity)
        adapter = listAdapter
    }

    override fun setupListeners() {
        findViewById<View>(R.id.iv_back)!!.setOnClick { finish() }
        val binding = controller.binding
        binding.headerFrame.setOnClick { controller.setTab(0) }
        binding.listFrame.setOnClick { controller.setTab(1) }
        binding.sideFrame.setOnClick { controller.setTab(2) }
        binding.bottomFrame.setOnClick(com.applovin.impl.a.a.u41c4(this, 9))
        binding.footerFrame.setOnClick(com.applovin.impl.a.a.b.a.u41c4(this, 3))
        controller.onEmptyChanged = { empty ->
            findViewById<View>(R.id.layout_not_exist)!!.isVisible = empty
            binding.root.isVisible = !empty
        }
        controller.onItemClick = { file, _ -> showMore(file) }
        controller.onFileClick = { file, _ -> showMore(file) }
        controller.onSelectionChanged = { file, _, items -> openFile(file, items) }

        val info = info ?: return
        binding.firstRecycler.addOnScrollEndListener(PageLoadAction(controller, info))
        controller.pagingController.callback = ListUpdater(controller)
        controller.folderAdapter.onLoadMore = FileUploadTask(controller, info.uid)
        for (videoAdapter in listOf(controller.dirAdapter, controller.folderAdapter)) {
            videoAdapter.itemClickCallback = ChannelItemClickListener(videoAdapter, controller)
            videoAdapter.onVideoClick = FileClickForwarder(controller)
        }
        controller.adapter.longClickCallback = FileLongClickForwarder(controller)
        controller.adapter.clickCallback = { file, _ ->
            ReportActivity.ReportLauncher.launchFromFile(this, file, info.uid, info.linkId, "channel")
        }
        controller.adapter.setItemClickListener { _, item ->
            if (item != null) openFile(item, controller.adapter.items.orEmpty())
        }
    }

    private fun showMore(file: ChannelVideoItem) {
        val info = info ?: return
        ResourceDialog(this, file, info.uid, info.linkId, "channel").show()
    }

    /**
     * A folder opens its own page; an image opens the viewer; a video plays with the other videos
     * of the list, starting at it.
     */
    private fun openFile(item: ChannelVideoItem, items: List<ChannelVideoItem>) {
        val info = info ?: return
        if (!item.isAvailable) {
            val meta = item.meta ?: return
            startActivityWithIntent(UserChannelInfo2Activity::class.java, IntentExtrasSetter(info, FileInfo(meta.displayName ?: "", item.path ?: "")))
        } else if (item.isExpired) {
            ToastHelper.showError(R.string.t_resource_expired)
        } else if (item.isImage) {
            item.toUploadTaskFromFile(info.linkId, info.uid)?.let { ImageDetailActivity.start(this, it) }
        } else {
            val mediaItems = arrayListOf<VideoItem>()
            var index = 0
            for (file in items) {
                if (file.isExpired || !file.isAvailable || !file.isVideo) continue
                val media = file.toMediaItemFromFile(info.linkId, info.uid) ?: continue
                if (file == item) index = mediaItems.size
                mediaItems.add(media)
            }
            if (mediaItems.isEmpty()) return
            VideoPlayActivity.start(this, PlaylistPage(mediaItems, index).apply { cursor = info.uid })
        }
    }

    private fun showHeader(name: String, picture: String, telegramUrl: String) {
        val binding = controller.binding
        binding.titleText.text = name
        Glide.with(this).load(picture)
            .apply(RequestOptions().placeholder(R.mipmap.ic_channel_def_portrait).transform(CircleCrop()))
            .into(binding.topImage)
        binding.countText.text = telegramUrl
        binding.countText.isVisible = telegramUrl.isNotEmpty()
        binding.countText.setOnClick(ActionClickListener(0, controller, telegramUrl))
    }

    fun isSubscribed(): Boolean = subscribed

    fun updateSubscribeButton(sub: Boolean) {
        controller.binding.subtitleText.setText(if (sub) R.string.t_subscribed else R.string.t_subscribe)
        controller.binding.backImage.isVisible = !sub
    }

    /**
     * Follows or unfollows: the channel row gets the flag and the time, so a followed channel
     * comes first in the channel list.
     */
    fun changeSubscription(sub: Boolean) {
        val info = info ?: return
        subscribed = sub
        ChannelDbHelper.setFavorite(
            info.uid,
            UserChannelEntity(0, info.linkId, info.uid, "", 1, info.name, info.email, info.avatar, System.currentTimeMillis(), info.level),
            sub
        )
    }

    override fun showProgress() {
        loadingDialog.show()
    }

    /**
     * The presenter calls this on every result: the loading shown by showProgress ends.
     */
    override fun showEmpty() {
        loadingDialog.dismiss()
    }

    /** No files (or a channel the server does not know): the page's empty state. */
    override fun hideProgress() {
        controller.onEmptyChanged?.invoke(true)
    }

    override fun showFileLists(folder: List<ChannelVideoItem>, shareVideo: List<ChannelVideoItem>?, shareGif: List<ChannelVideoItem>?) {
        controller.onEmptyChanged?.invoke(false)
        controller.adapter.setItems(folder, true)
        controller.dirAdapter.setItems(shareVideo, true)
        controller.folderAdapter.setItems(shareGif, true)
    }

    /** The channel's user as the server knows it. */
    override fun showFailure(info: User?) {
        val user = info ?: return
        val channel = this.info
        showHeader(user.name ?: channel?.name ?: "", user.picture ?: channel?.avatar ?: "", user.telegramUrl ?: "")
    }

    override fun appendFiles(files: List<ChannelVideoItem>) {
        controller.adapter.setLoading(false)
        if (files.isEmpty()) {
            controller.hasMore = false
        } else {
            controller.adapter.addData(files, true)
        }
    }
}
