/*
 * Shows a screen with a vertical list of user channels and, once loading finishes, an optional
 * horizontal row built from OpeAccountUploader.accountList. Setup inflates and checks the layout,
 * attaches landAdapter to the vertical list, hides the label and list behind a loading dialog and
 * asks the presenter to refresh. refresh() later dismisses the dialog, reveals those views and
 * fills the second row if its source list is non-empty. Each onResume starts one new stream that
 * maps the download DAO on the io scheduler and hands the result to a ChannelListObserver on the
 * main thread, and onDestroy disposes it. Tapping an item in either list opens
 * UserChannelInfoActivity.
 */
package com.vd.tebox.player.app.act.channel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.BaseView
import app.base.DataSource
import app.base.ItemClickCallback
import ui.binding.LexendListBinding
import app.channel.ChannelAdapter
import app.channel.ChannelInfo
import app.channel.ChannelListObserver
import app.channel.BaseHolderAdapter as ChannelModel
import app.channel.ChannelStatusFragment
import app.channel.IntentPutter
import app.channel.ContentView as UserChannelView
import com.tb.networkdisk.db.AppDatabase
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.widget.LexendTextView
import app.entity.UserChannelEntity
import app.link.AnalyticsLogger
import app.link.StatusBarHelper
import app.link.setOnClick
import app.link.startActivityWithIntent
import app.home.ChannelAdapter as RecommendChannelAdapter
import app.dialog.LoadingDialog
import iplayer.link.mdisk.terabox.com.R
import mapper.ObservableMapper
import app.usersync.OpeAccountUploader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UserChannelActivity : BaseActivity(), UserChannelView {

    companion object {
        /**
         * Compared against an entity's type in the click handler: a type of 0 is logged as "land",
         * any other value as "recommend".
         */
        const val DEFAULT_VALUE = 0
    }

    override fun createPresenter() = ChannelStatusFragment()

    override fun createView(): BaseView = this

    override fun createModel(): DataSource? = null

    /**
     * Holds at most one live stream; it is set to null before disposal, so the field never keeps a
     * stream that has already been disposed.
     */
    var subscription: Disposable? = null

    /**
     * Inflates with no parent and looks up each required child in turn; id always names the view
     * being looked up, so if iv_back and rv_content are found but rv_ope is not, the exception
     * names rv_ope.
     */
    private val bindingLazy: Lazy<LexendListBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.activity_user_channel, null, false)
        // id of the view that is checked, reported when it is missing
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (ivBack != null) {
            id = R.id.rv_content
            val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content)
            if (rvContent != null) {
                id = R.id.rv_ope
                val rvOpe = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_ope)
                if (rvOpe != null) {
                    id = R.id.tv_label
                    val tvLabel = ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_label)
                    if (tvLabel != null) {
                        // The root is cast to LinearLayout, so a layout with any other root type
                        // fails here with a ClassCastException.
                        return@lazy LexendListBinding(view as LinearLayout, ivBack, rvContent, rvOpe, tvLabel)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The first call inflates; later calls return the same binding, so every method works on the
     * one view tree passed to setContentView.
     */
    fun getBinding(): LexendListBinding = bindingLazy.value

    override fun onDestroy() {
        subscription?.let { current ->
            subscription = null
            if (!current.isDisposed) {
                current.dispose()
            }
        }

        super.onDestroy()
    }

    override fun setupContent() {
        // Any failure while styling the status bar is swallowed, so the content is still set.
        try {
            StatusBarHelper.setLightStatusBar(this@UserChannelActivity)
        } catch (e: Exception) {
        }
        setContentView(getBinding().root)

        // Runs after setContentView, so the loading dialog appears over the layout that is already
        // on screen.
        initLand()
    }

    override fun onResume() {
        super.onResume()

        // Disposes the stream from an earlier resume, so results from only one load reach the
        // observer.
        subscription?.let { current ->
            subscription = null
            if (!current.isDisposed) {
                current.dispose()
            }
        }

        // Throws NullPointerException if the application has no database.
        val database: AppDatabase = TheApplication.AppAccess.getDatabase()!!
        val source = Observable.just(database.getDownloadDao())
        val single = source.map(ObservableMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe(ChannelListObserver(this@UserChannelActivity))
        subscription = observer
    }

    override fun setupListeners() {
        getBinding().ivBack.setOnClick {
            finish()
        }

        // Reading landAdapter here creates it if initLand has not done so yet; either way both use
        // the same lazy instance.
        landAdapter.itemClickCallback = object : ItemClickCallback {
            override fun onItemClick(position: Int, item: Any?) {
                // Null items are ignored, and an item of any other type fails the cast with a
                // ClassCastException.
                val entity = item as UserChannelEntity?
                entity?.let {
                    val info = ChannelInfo(
                        it.userId, it.name, it.avatar,
                        it.email, it.linkId, it.type
                    )
                    val activity = this@UserChannelActivity
                    // The screen is opened before the analytics event is logged.
                    activity.startActivityWithIntent(UserChannelInfoActivity::class.java, IntentPutter(info, -1))
                    val map = HashMap<String, String>()
                    if (entity.type == DEFAULT_VALUE) {
                        map["value"] = "land"
                    } else {
                        map["value"] = "recommend"
                    }
                    AnalyticsLogger.logEvent("channel_click_and", map)
                }
            }
        }
    }

    override fun refresh() {
        // Undoes the loading state set up by initLand.
        loadingDialog.dismiss()
        getBinding().run {
            tvLabel.visibility = View.VISIBLE
            rvContent.visibility = View.VISIBLE
        }

        val ope = OpeAccountUploader.accountList
        // When the list is empty, the horizontal row is left as it is. Each non-empty refresh runs
        // initRecommend again, which replaces the items, layout manager and click callback and
        // logs another exposure event.
        if (ope.isNotEmpty()) {
            initRecommend(ope)
        }
    }

    private val loadingDialog by lazy { LoadingDialog(this) }

    val landAdapter by lazy {
        ChannelAdapter()
    }

    private val recommendAdapter by lazy {
        RecommendChannelAdapter()
    }

    private fun initLand() {
        getBinding().rvContent.layoutManager = LinearLayoutManager(this)
        getBinding().rvContent.adapter = landAdapter

        val map = HashMap<String, String>()
        map["value"] = "land"
        AnalyticsLogger.logEvent("channel_expose_and", map)

        getBinding().run {
            // INVISIBLE rather than GONE keeps the views' space, so the layout does not shift when
            // refresh reveals them.
            tvLabel.visibility = View.INVISIBLE
            rvContent.visibility = View.INVISIBLE
        }

        loadingDialog.show()
        (presenter as ChannelModel?)?.refreshItems()
    }

    private fun initRecommend(list: List<UserChannelEntity>) {
        val map = HashMap<String, String>()
        map["value"] = "recommend"
        AnalyticsLogger.logEvent("channel_expose_and", map)
        getBinding().rvOpe.run {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@UserChannelActivity, LinearLayoutManager.HORIZONTAL, false)
            // The items are set before the adapter is attached, so the row's first layout already
            // shows them.
            recommendAdapter.setItems(list, true)
            adapter = recommendAdapter
        }

        // Unlike the vertical list's handler, this one logs no click event.
        recommendAdapter.itemClickCallback = object : ItemClickCallback {
            override fun onItemClick(position: Int, item: Any?) {
                val entity = item as UserChannelEntity?
                entity?.let {
                    val info = ChannelInfo(
                        it.userId, it.name, it.avatar,
                        it.email, it.linkId, it.type
                    )
                    val activity = this@UserChannelActivity
                    activity.startActivityWithIntent(UserChannelInfoActivity::class.java, IntentPutter(info, -1))
                }
            }
        }
    }
}
