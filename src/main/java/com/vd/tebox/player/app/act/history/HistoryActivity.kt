/*
 * Shows the play history in a list and reloads it each time the screen resumes. The load runs on
 * the IO scheduler and hands its result or error on the main thread to consumers that share one
 * HistoryListHandler. onPause disposes that load. Tapping an entry opens either the share-receive
 * screen or a one-item video playlist, and each tap is logged. The delete-all button and per-row
 * removal change both the adapter and the database, so the list and the stored rows stay in step.
 */
package com.vd.tebox.player.app.act.history

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.OnItemClickListener
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import ui.binding.ConstraintRecyclerImageBinding
import app.entity.PlayHistoryEntity
import app.history.HistoryAdapter
import app.history.HistoryListHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import iplayer.link.mdisk.terabox.com.R
import loader.HistoryLoader
import loader.PlayHistoryConsumer
import loader.PlayHistoryErrorConsumer
import app.player.playlist.PlaylistPage
import app.link.AnalyticsLogger
import app.link.StatusBarHelper
import app.link.setOnClick
import app.link.toMediaItem
import java.util.HashMap

class HistoryActivity : BaseActivity() {
    
    // Inflates activity_history and binds its required views
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_history, null, false)
        // id always holds the view being looked up, so the thrown message names the first missing
        // view; for example, if iv_back is absent, id is R.id.iv_back at the throw.
        var id = R.id.iv_all_delete
        val ivAllDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_all_delete)
        if (ivAllDelete != null) {
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.rv_content
                val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content)
                if (rvContent != null) {
                    return@lazy ConstraintRecyclerImageBinding(view as ConstraintLayout, ivAllDelete, ivBack, rvContent)
                }
            }
        }
        // Any missing required view ends here with an exception, so a layout that lacks one of the
        // three IDs fails on the first access to binding.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Public because ClearHistoryAction reaches it through the activity to clear the list.
     */
    val adapter:HistoryAdapter by lazy { HistoryAdapter() }

    private var historyDisposable: Disposable? = null
    
    override fun onResume() {
        super.onResume()
        val handler = HistoryListHandler(this)
        // Each resume starts a new load. The seed 100 is mapped by a HistoryLoader built with 100
        // off the main thread, and the result is delivered back on the main thread.
        historyDisposable = Single.just(100)
            .map(HistoryLoader(100))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlayHistoryConsumer(handler), PlayHistoryErrorConsumer(handler))
    }

    override fun onPause() {
        // Disposing here means a load that finishes after the screen leaves is not delivered to
        // the handler.
        historyDisposable?.dispose()
        historyDisposable = null
        super.onPause()
    }
    
    override fun setupContent() {
        // A failure to set a light status bar is ignored so that setup still continues.
        try {StatusBarHelper.setLightStatusBar(this)} catch (e:Exception) {}
        setContentView(binding.root)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }
    
    override fun setupListeners() {
        binding.ivBack.setOnClick({finish()})
        // The null assertion throws if the adapter ever reports a null entry.
        adapter.onItemActionListener = onItem@{ _: Int, data: PlayHistoryEntity ->
            val entry = data!!
            // Type 1 entries open ShareReceiveActivity with their linkId and return early, so they
            // never reach the video playback path below.
            if (entry.type==1){
                ShareReceiveActivity.start(
                    this,
                    entry.linkId, 1
                )
                val attributes =HashMap<String,String>()
                attributes["value"]="landpage"
                AnalyticsLogger.logEvent("history_click_and",attributes)
                return@onItem
            }
            // Other entries play alone, as a playlist of one item starting at index 0.
            VideoPlayActivity.start(this,
                PlaylistPage(arrayListOf(entry.toMediaItem()), 0)
            )
            AnalyticsLogger.logPlaySource("history")
            val attributes=HashMap<String,String>()
            attributes["value"]="video"
            AnalyticsLogger.logEvent("history_click_and",attributes)
        }
        binding.ivAllDelete.setOnClick({
            ClearHistoryAction(this).invoke()
        })
        // The row is removed from the adapter before the stored history is deleted. The range
        // change then rebinds the rows that shifted up; with 5 rows, removing position 2 leaves 4
        // and rebinds positions 2 to 3.
        adapter.onRemoveListener = { position, data ->
            adapter.removeAt(position)
            TheApplication.AppAccess.getDatabase()?.getConfigDao()?.deleteHistories(data)
            adapter.notifyItemRemoved(position)
            adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position)
        }
    }
}
