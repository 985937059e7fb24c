/*
 * Builds the downloading-tasks panel: a lazily inflated layout holding a DownloadListAdapter list,
 * a clear-all control and a pause/resume-all control. getView sets up the recycler and click
 * handlers once, guarded by initialized, and then returns the same root on every call. Row actions
 * go to TaskActionHandler, which receives this panel and reaches back into its activity and
 * adapter. The pause/resume control changes row statuses in place and calls DownloadManager. It
 * keeps its own label in step through updateSuspendButton.
 */
package app.download2

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.download.DownloadManager
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R
import ui.binding.FrameRecyclerBinding2

class DownloadingPanel(
    val activity: Activity
) : ViewContainer {

    private var initialized = false

    /**
     * Looks up each required child in turn and records the id it is looking for. The first missing
     * child makes the lazy init throw with that id's resource name; for example, a layout without
     * rv_content fails naming rv_content.
     */
    private val binding = lazy {
        val view = activity.layoutInflater.inflate(R.layout.view_download_ing, null, false)
        var id = R.id.iv_all_delete
        val ivAllDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_all_delete)
        if (ivAllDelete != null) {
            id = R.id.layout_suspend
            val layoutSuspend = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_suspend)
            if (layoutSuspend != null) {
                id = R.id.rv_content
                val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content)
                if (rvContent != null) {
                    id = R.id.tv_all_text
                    val tvAllText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_all_text)
                    if (tvAllText != null) {
                        return@lazy FrameRecyclerBinding2(
                            view as FrameLayout,
                            ivAllDelete,
                            layoutSuspend,
                            rvContent,
                            tvAllText
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private val lazyAdapter = lazy {
        DownloadListAdapter()
    }

    val adapter: DownloadListAdapter
        get() = lazyAdapter.value

    var countListener: CountListener? = null

    override fun getView(): FrameLayout {
        // Wiring runs only on the first call, so the listeners and layout manager are not set
        // again on later calls.
        if (!initialized) {
            initialized = true
            binding.value.apply {
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = adapter

                backgroundImage.setOnClick {
                    // All tasks are deleted through ClearAllAction, then the whole list is
                    // redrawn.
                    ClearAllAction(this@DownloadingPanel).invoke()
                    adapter.notifyDataSetChanged()
                }
                listFrame.setOnClick {
                    // Pauses the downloading and waiting rows when there are any; otherwise
                    // restarts downloading.
                    val isPaused = adapter.hasActiveTasks()
                    updateSuspendButton(!isPaused)
                    if (!isPaused) {
                        DownloadManager.startDownload()
                    }
                    // orEmpty treats a null item list as no rows.
                    for (item in adapter.items.orEmpty()) {
                        if (isPaused && (item.status == 0 || item.status == 2)) {
                            item.status = 3
                            DownloadManager.pauseFile(item.fileId)
                        } else if (!isPaused && (item.status == 3 || item.status == 4)) {
                            item.status = 2
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                // Per-row delete and toggle requests go to TaskActionHandler, which calls back
                // into this panel.
                adapter.listener = TaskActionHandler(this@DownloadingPanel)
            }
        }
        return binding.value.rootLayout
    }

    fun updateSuspendButton(isRunning: Boolean) {
        // Reading binding.value inflates the layout if getView has not run yet.
        binding.value.apply {
            // The button is selected while downloads run and then offers to pause them; otherwise
            // it offers to continue them.
            listFrame.isSelected = isRunning
            val textRes = if (isRunning) {
                R.string.t_suspend_all
            } else {
                R.string.t_continue_all
            }
            countText.setText(textRes)
        }
    }

    /**
     * Nothing to release; the binding and adapter stay with the panel.
     */
    override fun recycle() {}
}
