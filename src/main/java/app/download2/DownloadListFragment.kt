/*
 * Hosts the download page with two tabs, a downloading panel and a downloaded panel, and swaps the
 * selected panel into one container. DownloadListPresenter loads the records and calls back
 * through onItemMoved and onDataChanged, which set the tab counts, fill both panels' adapters and
 * toggle the empty-state layout. A DownloadManager listener is registered in initView and removed
 * in onDestroy. It reloads the lists on one event type and routes every other event to per-file
 * callbacks held by the downloading adapter. Panel count listeners keep the tab titles current
 * between reloads.
 */
package app.download2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.BaseView
import app.download.DownloadEvent
import app.download.DownloadListener
import app.download.DownloadManager
import app.entity.DownloadRecordEntity
import app.link.AnalyticsLogger
import app.home.SettingClick
import app.link.setOnClick
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.widget.LexendTextView
import iplayer.link.mdisk.terabox.com.R
import ui.binding.ConstraintLinearBinding

/**
 * 下载列表主 Fragment
 */
class DownloadListFragment : BaseFragment(), DownloadListListener {

    /**
     * Type 6 events trigger a full reload; every other event goes to the callback pending for its
     * file id, and is dropped when none is registered.
     */
    private val dataListener = object : DownloadListener {
        override fun onDownloadEvent(event: DownloadEvent) {
            when (event.type) {
                6 -> refreshTab(true)
                else -> ingPage.adapter.pendingCallbacks[event.fileId]?.onResult?.invoke(event)
            }
        }
    }

    private val binding: ConstraintLinearBinding by lazy {
        // Falls back to the application context when the fragment has no context yet, and the !!
        // requires that one has been set.
        val view = LayoutInflater.from(context ?: TheApplication.appContext!!)
            .inflate(R.layout.fragment_download_list, null, false)
        // Remembers the id of the view that is checked last, for the error message
        var missingId = R.id.iv_setting
        // The required views are looked up one at a time, and missingId is updated before each
        // check, so the exception names the first view not found; layout_tab and tv_title are
        // checked but not kept in the binding.
        val ivSetting = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_setting)
        if (ivSetting != null) {
            missingId = R.id.layout_container
            val layoutContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_container)
            if (layoutContainer != null) {
                missingId = R.id.layout_no_empty
                val layoutNoEmpty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_no_empty)
                if (layoutNoEmpty != null) {
                    missingId = R.id.layout_tab
                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_tab) != null) {
                        missingId = R.id.tv_downloaded_label
                        val tvDownloadedLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_downloaded_label)
                        if (tvDownloadedLabel != null) {
                            missingId = R.id.tv_downloading_label
                            val tvDownloadingLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_downloading_label)
                            if (tvDownloadingLabel != null) {
                                missingId = R.id.tv_title
                                if (ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_title) != null) {
                                    return@lazy ConstraintLinearBinding(
                                        view as ConstraintLayout, ivSetting, layoutContainer, layoutNoEmpty,
                                        tvDownloadedLabel, tvDownloadingLabel
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Both panels are built lazily from hostActivity; the downloaded panel gets a
     * PresenterProvider, so it reads the presenter when it uses it rather than at construction.
     */
    private val ingPage: DownloadingPanel by lazy { DownloadingPanel(hostActivity) }
    private val edPage: VideoListPanel by lazy { VideoListPanel(hostActivity, PresenterProvider(this)) }
    /**
     * Starts at -1, which matches neither tab, so the first switchTab call is not skipped by its
     * same-tab check.
     */
    private var currentTab = -1
    /**
     * The first resume loads through the presenter's refresh; later resumes go through refreshTab.
     */
    private var skipFirstResume = true
    override fun createView(): BaseView = this

    override fun onCreateView(inflater: LayoutInflater): View = binding.rootLayout

    override fun createPresenter() = DownloadListPresenter()
    override fun createModel() = DownloadRepository()

    override fun initView() {
        // Must be balanced by the removeListener call in onDestroy.
        DownloadManager.addListener(dataListener)
        // Titles show zero until the first load reports real counts.
        updateTabTitle(FLAG_DOWNLOADING, 0)
        updateTabTitle(FLAG_DOWNLOADED, 0)
        switchTab(FLAG_DOWNLOADING)
        AnalyticsLogger.logEvent("downloadpage_expose_and", null)
    }

    override fun setupListeners() {
        binding.ivSetting.setOnClick(SettingClick())
        binding.tvDownloadingLabel.setOnClick { switchTab(FLAG_DOWNLOADING) }
        binding.tvDownloadedLabel.setOnClick { switchTab(FLAG_DOWNLOADED) }
        // A count from a panel only hides that panel when it reaches zero; showing it again is
        // left to onDataChanged.
        ingPage.countListener = object : CountListener {
            override fun onCountChanged(count: Int) {
                updateTabTitle(FLAG_DOWNLOADING, count)
                if (count == 0) {
                    binding.layoutNoEmpty.visibility = View.VISIBLE
                    ingPage.getView().visibility = View.INVISIBLE
                }
            }
        }
        edPage.countListener = object : CountListener {
            override fun onCountChanged(count: Int) {
                updateTabTitle(FLAG_DOWNLOADED, count)
                if (count == 0) {
                    binding.layoutNoEmpty.visibility = View.VISIBLE
                    edPage.getView().visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onItemMoved(ingSize: Int, edSize: Int) {
        updateTabTitle(FLAG_DOWNLOADING, ingSize)
        updateTabTitle(FLAG_DOWNLOADED, edSize)
    }

    override fun onDataChanged(tabIndex: Int, ingData: List<DownloadRecordEntity>, edData: List<DownloadRecordEntity>) {
        // Both adapters are filled whatever tabIndex is, so switching tabs later needs no reload.
        edPage.adapter.setItems(edData, true)
        AnalyticsLogger.logEvent("download_suc_number_and", hashMapOf("value" to edData.size.toString()))
        ingPage.adapter.setItems(ingData, true)
        ingPage.updateSuspendButton(ingPage.adapter.hasActiveTasks())
        // Only the panel for tabIndex has its visibility set, and any index other than
        // FLAG_DOWNLOADED counts as the downloading tab. INVISIBLE keeps the panel's layout space
        // while the empty layout shows.
        if (tabIndex == FLAG_DOWNLOADED) {
            binding.layoutNoEmpty.visibility = if (edData.isNotEmpty()) View.GONE else View.VISIBLE
            edPage.getView().visibility = if (edData.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        } else {
            binding.layoutNoEmpty.visibility = if (ingData.isNotEmpty()) View.GONE else View.VISIBLE
            ingPage.getView().visibility = if (ingData.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onItemRemoved(tabIndex: Int) = switchTab(tabIndex)

    private fun updateTabTitle(tabIndex: Int, count: Int) {
        if (tabIndex == FLAG_DOWNLOADING) {
            // Appends the count in parentheses to the label, so a count of 3 adds "(3)".
            binding.tvDownloadingLabel.text = "${getString(R.string.t_downloading)}($count)"
        } else {
            binding.tvDownloadedLabel.text = "${getString(R.string.t_downloaded)}($count)"
        }
    }

    /**
     * Passes the current tab as 0 or 1 to the presenter's removeAt, which in DownloadListPresenter
     * reloads both lists through a DataUpdateCallback; does nothing while the presenter is null.
     */
    fun refreshTab(skipCheck: Boolean) =
        (presenter as BaseDownloadAdapter?)?.removeAt(if (currentTab == FLAG_DOWNLOADING) 0 else 1)

    fun switchTab(targetTab: Int) {
        // Selecting the tab that is already shown does nothing, so the container is not rebuilt.
        if (currentTab == targetTab) return
        binding.tvDownloadingLabel.isSelected = targetTab == FLAG_DOWNLOADING
        binding.tvDownloadedLabel.isSelected = targetTab == FLAG_DOWNLOADED
        currentTab = targetTab
        val targetPage = if (targetTab == FLAG_DOWNLOADING) ingPage else edPage
        val otherPage = if (targetTab == FLAG_DOWNLOADING) edPage else ingPage
        // The container holds one panel at a time; the chosen panel's view is attached to fill it
        // before both panels are recycled.
        binding.containerFrame.removeAllViews()
        binding.containerFrame.addView(targetPage.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        targetPage.recycle()
        otherPage.recycle()
    }

    override fun onResume() {
        super.onResume()
        if (skipFirstResume) {
            skipFirstResume = false
            (presenter as BaseDownloadAdapter?)?.refresh()
        } else {
            refreshTab(true)
        }
        // Make sure both panels are created
        ingPage
        edPage
    }

    override fun onPause() {
        super.onPause()
        // Make sure both panels are created
        ingPage
        edPage
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops DownloadManager from calling into this fragment after it is destroyed.
        DownloadManager.removeListener(dataListener)
    }

    companion object {
        /**
         * Tab indices, also the values that refreshTab sends as removeAt's position.
         */
        private const val FLAG_DOWNLOADING = 0
        private const val FLAG_DOWNLOADED = 1

        /**
         * The tab the page opens on.
         */
        const val INITIAL_TAB = FLAG_DOWNLOADING
    }
}
