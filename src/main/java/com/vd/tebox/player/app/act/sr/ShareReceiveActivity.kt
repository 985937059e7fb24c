package com.vd.tebox.player.app.act.sr

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.api.ChannelVideoItem
import app.api.User
import app.base.BaseActivity
import app.base.BaseView
import app.base.DataSource
import app.base.ItemClickCallback
import app.base.Presenter
import app.channel.ActionClickListener
import app.channel.ChannelDbHelper
import app.channel.ChannelInfo
import app.dialog.DeleteConfirmDialog
import app.entity.UserChannelEntity
import app.filelist.HotRecentPanel
import app.filelist.ItemClickListener
import app.filelist.NetDiskListView
import app.filelist.NetDiskRepository
import app.filelist.PageLoader
import app.filelist.ShareFileAdapter
import app.filelist.ShareResetAction
import app.link.AnalyticsLogger
import app.link.ToastHelper
import app.link.addOnScrollEndListener
import app.link.loadImage
import app.link.setOnClick
import app.link.toMediaItemFromFile
import app.link.toUploadTaskFromFile
import app.player.playlist.PlaylistPage
import app.player.playlist.VideoItem
import com.applovin.impl.mediation.debugger.ui.a.u37d3_2
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.ReportActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import dialog.ResourceDialog
import iplayer.link.mdisk.terabox.com.R
import ui.binding.CardRecyclerBinding
import ui.binding.ContentPanelBinding

/**
 * The landing page of a shared link: the sharing user (follow, Telegram), the hot and recent
 * videos and the link's files, a page at a time as the list is scrolled to its end. A folder opens
 * in ShareReceive2Activity, a picture in ImageDetailActivity and a video in the player with the
 * other videos of its list.
 */
class ShareReceiveActivity : BaseActivity(), NetDiskListView {

    companion object Launcher {
        /** The tab the hot/recent card shows first (0 hot, 1 recent). */
        const val PLACEHOLDER_INDEX = 0

        /** from: 0 a link being opened, 1 a link from the history. */
        fun start(activity: Activity, linkId: String, from: Int) {
            activity.startActivity(
                Intent(activity, ShareReceiveActivity::class.java).putExtra("linkId", linkId).putExtra("from", from)
            )
        }
    }

    val linkId by lazy { intent.getStringExtra("linkId") ?: "" }

    /** The sharing user, once the first page has come. */
    var shareInfo: User? = null

    private var subscribed = false

    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_share_receive, null, false)
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        ContentPanelBinding(
            view as ConstraintLayout,
            find<ImageView>(R.id.iv_back),
            CardRecyclerBinding(
                find<LinearLayout>(R.id.layout_card), find<FrameLayout>(R.id.layout_hot),
                find<FrameLayout>(R.id.layout_recently), find<FrameLayout>(R.id.layout_vip_banner),
                find<CardView>(R.id.card_view), find<RecyclerView>(R.id.recycler_view), find<TextView>(R.id.tv_viewall)
            ),
            find<ImageView>(R.id.iv_avatar), find<ImageView>(R.id.iv_report),
            find<LinearLayout>(R.id.layout_not_exist), find<FrameLayout>(R.id.layout_subscribe),
            find<FrameLayout>(R.id.layout_telegram), find<RecyclerView>(R.id.rv_content),
            find<TextView>(R.id.tv_title), find<TextView>(R.id.tv_name), find<TextView>(R.id.tv_subscribe),
            find<TextView>(R.id.tv_telegram), find<TextView>(R.id.tv_not_exist)
        )
    }

    /** Files per page, as on the folder page. */
    private val pageSize = 50
    private var hasMore = true
    private val adapter by lazy { ShareFileAdapter().apply { hasFooter = true } }
    private val panel by lazy { HotRecentPanel(binding.contentBinding) }

    override fun createView(): BaseView = this

    override fun createModel(): DataSource = NetDiskRepository()

    override fun createPresenter(): Presenter<*, *> = PageLoader(linkId, pageSize)

    override fun setupContent() {
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.linkId = linkId
        panel.selectTab(PLACEHOLDER_INDEX)
        (presenter as PageLoader?)?.loadData()
    }

    override fun setupListeners() {
        binding.imageView1.setOnClick(com.applovin.impl.a.a.u41c4(this, 11))
        binding.imageView3.setOnClick(u37d3_2(this, 7))
        binding.frameLayout1.setOnClick {
            if (subscribed) {
                DeleteConfirmDialog(
                    this, getString(R.string.t_subscribe), getString(R.string.t_no), getString(R.string.t_yes),
                    getString(R.string.t_confirm_to_unfollow)
                ).apply { onConfirm = ShareResetAction(this@ShareReceiveActivity) }.show()
            } else {
                toggleSubscribe(true)
                setSubscribed(true)
            }
        }
        binding.recyclerView.addOnScrollEndListener {
            val count = adapter.getDataCount()
            if (!hasMore || count == 0) return@addOnScrollEndListener
            // A page shorter than pageSize ends the list; otherwise the next page is asked for.
            if (count % pageSize != 0) {
                hasMore = false
                adapter.setLoading(false)
            } else {
                adapter.setLoading(true)
                (presenter as PageLoader?)?.selectIndex(count / pageSize + 1)
            }
        }
        adapter.setItemClickListener { _, item -> if (item != null) open(item, adapter.items.orEmpty()) }
        adapter.clickCallback = { file, _ -> shareInfo?.id?.let { ReportActivity.ReportLauncher.launchFromFile(this, file, it, linkId, "landpage") } }
        adapter.longClickCallback = { file, _ -> ResourceDialog(this, file, shareInfo?.id ?: "", linkId, "landpage").show() }
        panel.tabCallback = object : ItemClickListener {
            override fun onEmpty() {}
            override fun onItemSelected(item: ChannelVideoItem, items: List<ChannelVideoItem>, tab: Int) = open(item, items)
        }
    }

    /**
     * A folder opens in ShareReceive2Activity; an image in the viewer; a video plays with the
     * other videos of its list, starting at it.
     */
    private fun open(item: ChannelVideoItem, items: List<ChannelVideoItem?>) {
        val userId = shareInfo?.id ?: ""
        if (!item.isAvailable()) {
            ShareReceive2Activity.Launcher.launch(this, item, userId, linkId)
        } else if (item.isExpired()) {
            ToastHelper.showError(R.string.t_resource_expired)
        } else if (item.isImage()) {
            item.toUploadTaskFromFile(linkId, userId)?.let { ImageDetailActivity.start(this, it) }
        } else {
            val mediaItems = arrayListOf<VideoItem>()
            var index = 0
            for (file in items) {
                if (file == null || file.isExpired() || !file.isAvailable() || !file.isVideo()) continue
                val media = file.toMediaItemFromFile(linkId, userId) ?: continue
                if (file == item) index = mediaItems.size
                mediaItems.add(media)
            }
            if (mediaItems.isEmpty()) return
            VideoPlayActivity.Launcher.start(this, PlaylistPage(mediaItems, index).apply { cursor = userId })
            AnalyticsLogger.logPlaySource("landpage")
            AnalyticsLogger.logEvent("landpage_play_and", null)
        }
    }

    /** Shows the follow button on or off. */
    fun toggleSubscribe(on: Boolean) {
        binding.frameLayout1.isSelected = on
        binding.textView3.setText(if (on) R.string.t_subscribed else R.string.t_subscribe)
    }

    /** Follows or unfollows the sharing user: its channel row gets the flag. */
    fun setSubscribed(on: Boolean) {
        subscribed = on
        val user = shareInfo ?: return
        val uid = user.id ?: return
        ChannelDbHelper.setFavorite(
            uid,
            UserChannelEntity(0, linkId, uid, "", 1, user.name ?: "", user.email ?: "", user.picture ?: "", System.currentTimeMillis(), 0),
            on
        )
    }

    override fun showFileGroups(recommend: List<ChannelVideoItem>, lately: List<ChannelVideoItem>, salon: List<ChannelVideoItem>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.linearLayout.visibility = View.GONE
        adapter.setItems(recommend, true)
        panel.hotItems = salon
        panel.recentItems = lately
        binding.contentBinding.rootView.visibility = if (salon.isEmpty() && lately.isEmpty()) View.GONE else View.VISIBLE
        panel.selectTab(panel.selectedTab)
    }

    /** A further page: appended; an empty one ends the paging. */
    override fun showFiles(images: List<ChannelVideoItem?>?) {
        if (images.isNullOrEmpty()) {
            hasMore = false
            adapter.setLoading(false)
            return
        }
        adapter.addData(images, true)
    }

    override fun showChannel(data: User) {
        shareInfo = data
        adapter.userId = data.id ?: ""
        binding.textView1.text = data.name ?: ""
        binding.textView2.text = data.name ?: ""
        binding.imageView2.loadImage(data.picture ?: "", true, 0f)
        val telegram = data.telegramUrl ?: ""
        binding.frameLayout2.visibility = if (telegram.isEmpty()) View.GONE else View.VISIBLE
        binding.frameLayout2.setOnClick(ActionClickListener(1, this, telegram))
        val uid = data.id ?: return
        // The sharing user becomes a channel of the channel list (type 0, from a landing page).
        ChannelDbHelper.saveChannel(ChannelInfo(uid, data.name ?: "", data.picture ?: "", data.email ?: "", linkId, 0))
        val dao = TheApplication.AppAccess.getDatabase()!!.getDownloadDao()
        subscribed = ChannelDbHelper.findByUid(uid, dao)?.sub == 1
        toggleSubscribe(subscribed)
    }

    /** The link is unknown or could not be read: the not-exist state. */
    override fun showError() {
        binding.recyclerView.visibility = View.GONE
        binding.linearLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        adapter.setLoading(true)
    }

    /** The link holds no files. */
    override fun showNotExist() {
        showError()
    }

    /** Every reply ends the loading footer. */
    override fun showEmpty() {
        adapter.setLoading(false)
    }
}
