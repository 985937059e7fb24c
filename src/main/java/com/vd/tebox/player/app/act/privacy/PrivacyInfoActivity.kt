/*
 * Shows the private-vault records in a list and lets the user open, unlock or delete them. On each
 * resume the presenter from createPresenter loads the records and hands them back through
 * showItems. showItems switches between the list and an empty layout. The adapter's long-press
 * hook unlocks a record through a dialog, and its onItemClick hook deletes one after confirmation;
 * both remove the row from the adapter before touching the database. The separate
 * ItemClickCallback opens image records in the image viewer and every other record in the player.
 */
package com.vd.tebox.player.app.act.privacy

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.DataSource
import app.base.ItemClickCallback
import app.base.BaseView
import app.base.Presenter
import ui.binding.ConstraintRecyclerListBinding
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.widget.LexendTextView
import com.vd.tebox.player.playback.VideoPlayActivity
import app.dialog.DeleteConfirmDialog
import dialog.UnlockDialog
import app.entity.VideoMgrRecordEntity
import iplayer.link.mdisk.terabox.com.R
import app.link.AnalyticsLogger
import app.link.DownloadCache
import app.link.StatusBarHelper
import app.link.setOnClick
import app.link.toMediaEntry
import app.link.toUploadTask
import app.player.playlist.PlaylistPage
import app.prefs.AppPrefs
import app.util.DisplayUtil
import quanerel.BaseVideoPresenter
import quanerel.ItemsView
import quanerel.PrivacyVideoAdapter
import quanerel.PrivacyVideoPresenter
import quanerel.UnlockCancelAction

class PrivacyInfoActivity : BaseActivity(), ItemsView {

    // Inflates the layout and binds the required views, failing on the first missing one.
    val binding: ConstraintRecyclerListBinding by lazy {
        // The view is inflated with no parent, and its root is later cast to ConstraintLayout, so
        // the layout's root must be that type.
        val view = layoutInflater.inflate(R.layout.activity_privacy_info, null, false)
        // id always holds the view being looked up, so the exception names the first missing one.
        // For example, if iv_back is found but iv_setting is not, the message names iv_setting.
        var id = R.id.iv_back
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (imageView != null) {
            id = R.id.iv_setting
            val imageView2 = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_setting)
            if (imageView2 != null) {
                id = R.id.layout_empty
                val nestedLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_empty)
                if (nestedLayout != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                    if (recyclerView != null) {
                        id = R.id.tv_hint1
                        // tv_hint1 and tv_title must exist, but they are only checked and are not
                        // passed into the binding.
                        if (ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_hint1) != null) {
                            id = R.id.tv_title
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                return@lazy ConstraintRecyclerListBinding(
                                    view as ConstraintLayout,
                                    imageView,
                                    imageView2,
                                    nestedLayout,
                                    recyclerView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * One lazy instance is shared by setupContent, which attaches it to the list, and by
     * setupListeners, which installs its hooks.
     */
    val adapter by lazy { PrivacyVideoAdapter() }

    override fun createView(): BaseView = this
    override fun createModel(): DataSource? = null
    
    override fun onResume() {
        super.onResume()
        (presenter as BaseVideoPresenter?)?.loadItems()

        // The reset icon needs both stored passwords to be non-empty; if either is empty, the
        // settings icon shows.
        val hasPwd = AppPrefs.personalSpacePwd.isNotEmpty() && AppPrefs.personalSpaceSafePwd.isNotEmpty()
        if (hasPwd) {
            binding.imageView2.setImageResource(R.mipmap.ic_privacy_reset)
        } else {
            binding.imageView2.setImageResource(R.mipmap.ic_home_setting)
        }
    }
    
    override fun setupContent() {
        initWindow()
        setContentView(binding.root)
        // The empty layout stays visible until the first showItems call decides between it and the
        // list.
        binding.nestedLayout.visibility = View.VISIBLE
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PrivacyInfoActivity)
            adapter = this@PrivacyInfoActivity.adapter
        }
    }
    
    private fun initWindow() = StatusBarHelper.setLightStatusBar(this)

    /**
     * Exactly one of the list and the empty layout is visible after this call.
     */
    fun setEmptyState(isEmpty: Boolean) {
        binding.recyclerView.isVisible = !isEmpty
        binding.nestedLayout.isVisible = isEmpty
    }
    
    override fun setupListeners() {
        binding.imageView.setOnClick { finish() }
        
        binding.imageView2.setOnClick {
            startActivity(Intent(this, PrivacySettingActivity::class.java))
        }
        
        adapter.onItemLongClick = { item, position ->
            UnlockDialog(this, item).apply {
                onCancel = UnlockCancelAction
                // The row is removed before the notifications so itemCount already reflects the
                // removal. With 5 rows and position 2, itemCount is 4, so rows 2 and 3 are rebound
                // and their positions shift.
                onUnlock = {
                    adapter.removeItem(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
                    TheApplication.AppAccess.getDatabase()?.getSessionDao()?.let { dao ->
                        dao.deleteRecords(item)
                        // A local video hidden from the public lists when it was added shows again:
                        // Home's next load rescans instead of serving the cached scan.
                        TheApplication.AppAccess.getDatabase()?.getFileDao()?.let { files ->
                            files.findByOldPath(1, item.url).forEach { files.deleteActions(it) }
                        }
                        DisplayUtil.isLoaded = false
                        // This drops the unlocked URL from DownloadCache.recorded.
                        DownloadCache.recorded.remove(item.url)
                        dao.deleteNonPrivateUnliked()
                    }
                    if (adapter.itemCount == 0) {
                        setEmptyState(true)
                    }
                }
                show()
            }
        }
        
        adapter.onItemClick = { entry, position ->
            DeleteConfirmDialog(this, getString(R.string.t_delete), getString(R.string.t_no), getString(R.string.t_yes), getString(R.string.t_delete_one_file)).apply {
                // This runs the same row removal as unlock, but without the file-table cleanup,
                // the isLoaded reset or the cache removal.
                onConfirm = {
                    adapter.removeItem(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
                    TheApplication.AppAccess.getDatabase()?.getSessionDao()?.let { dao ->
                        dao.deleteRecords(entry)
                        dao.deleteNonPrivateUnliked()
                    }
                    if (adapter.itemCount == 0) {
                        setEmptyState(true)
                    }
                }
                show()
            }
            AnalyticsLogger.logEvent("Personalvault_more_delete_and", null)
        }
        
        // This callback is separate from the onItemClick hook above, which deletes; it only opens
        // the tapped record.
        adapter.callback = object : ItemClickCallback {
            override fun onItemClick(position: Int, item: Any?) {
                (item as VideoMgrRecordEntity?)?.let { entry ->
                    if (entry.mimeType.trim().startsWith("image/", ignoreCase = true)) {
                        ImageDetailActivity.start(
                            this@PrivacyInfoActivity,
                            entry.toUploadTask()
                        )
                    } else {
                        // The playlist holds only this record and starts at index 0, so the player
                        // has nothing else to move to.
                        val playlist = PlaylistPage(arrayListOf(entry.toMediaEntry()), 0)
                        VideoPlayActivity.start(this@PrivacyInfoActivity, playlist)
                        AnalyticsLogger.logPlaySource("personalvault")
                    }
                }
            }
        }
    }
    
    override fun createPresenter(): Presenter<*, *> {
        return PrivacyVideoPresenter()
    }
    
    /**
     * For an empty list setItems is not called, so the adapter keeps any earlier rows, hidden
     * behind the empty layout. The exposure event is logged on every call with the count as text,
     * for example "3" for three records.
     */
    override fun showItems(infos: List<VideoMgrRecordEntity>) {
        with(binding) {
            setEmptyState(infos.isEmpty())
            if (infos.isNotEmpty()) {
                adapter.setItems(infos, true)
            }
        }

        AnalyticsLogger.logEvent(
            "Personalvault_page_expose_and",
            HashMap<String, String>().apply { put("number", infos.size.toString()) }
        )
    }
}
