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
import app.filelist.NetDiskListView
import app.filelist.NetDiskRepository
import iplayer.link.mdisk.terabox.com.R
import ui.binding.CardRecyclerBinding
import ui.binding.ContentPanelBinding

/**
 * The landing page of a shared link: the sharing user (follow, Telegram), the hot and recent
 * videos and the link's files, a page at a time as the list is scrolled to its end. A folder opens
 * in ShareReceive2Activity, a picture in ImageDetailActivity and a video in the player with the
 * other videos of its list. (This first form holds the page's frame; its lists join as soon as
 * their parts compile.)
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

    override fun createView(): BaseView = this

    override fun createModel(): DataSource = NetDiskRepository()

    override fun setupContent() {
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /** Shows the follow button on or off. */
    fun toggleSubscribe(on: Boolean) {
        binding.frameLayout1.isSelected = on
        binding.textView3.setText(if (on) R.string.t_subscribed else R.string.t_subscribe)
    }

    /** Follows or unfollows the sharing user. */
    fun setSubscribed(on: Boolean) {
        subscribed = on
    }

    override fun showFileGroups(recommend: List<ChannelVideoItem>, lately: List<ChannelVideoItem>, salon: List<ChannelVideoItem>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.linearLayout.visibility = View.GONE
    }

    override fun showFiles(images: List<ChannelVideoItem?>?) {
    }

    override fun showChannel(data: User) {
        shareInfo = data
        binding.textView1.text = data.name ?: ""
        binding.textView2.text = data.name ?: ""
    }

    override fun showError() {
        binding.recyclerView.visibility = View.GONE
        binding.linearLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        showError()
    }

    override fun showEmpty() {
    }
}
