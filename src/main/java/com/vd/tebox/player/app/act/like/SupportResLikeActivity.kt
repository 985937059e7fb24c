/*
 * Lists liked media records and lets the user play them, view images, or toggle a like from a
 * dialog. On each resume, any earlier query is cancelled. A new one runs LikedRecordQuery and then
 * LikedRecordTransform on the IO scheduler and hands the result to LikeListConsumer on the main
 * thread. Like toggles are tracked as adapter positions in unlikedPositions and written straight
 * to the session DAO. Play-all and item taps go through playVideoAt, which builds a playlist of
 * only the video records.
 */
package com.vd.tebox.player.app.act.like

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.OnItemClickListener
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.playback.VideoPlayActivity
import ui.binding.ConstraintRecyclerBinding
import app.dialog.LikeMoreDialog
import app.entity.VideoMgrRecordEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import iplayer.link.mdisk.terabox.com.R
import app.like.ui.LikeListConsumer
import app.like.ui.VideoLikeAdapter
import likequery.LikedRecordQuery
import likequery.LikedRecordTransform
import app.player.playlist.VideoItem as MediaFileItem
import app.player.playlist.PlaylistPage
import app.link.AnalyticsLogger
import app.link.StatusBarHelper
import app.link.ToastHelper
import app.link.setOnClick
import app.link.toUploadTask as toImageItem
import app.link.toMediaEntry as toMediaFileItem

class SupportResLikeActivity: BaseActivity() {
    
    // Inflates activity_video_like and binds its required views
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_video_like, null, false)
        // id tracks the view being looked up, so the exception below names the first required view
        // that is missing from the layout.
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (ivBack != null) {
            id = R.id.layout_empty
            val layoutEmpty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_empty)
            if (layoutEmpty != null) {
                id = R.id.layout_playall
                val layoutPlayall = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_playall)
                if (layoutPlayall != null) {
                    id = R.id.rv_content
                    val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content)
                    if (rvContent != null) {
                        id = R.id.tv_items
                        val tvItems = ViewBindings.findChildViewById<TextView>(view, R.id.tv_items)
                        if (tvItems != null) {
                            return@lazy ConstraintRecyclerBinding(view as ConstraintLayout, ivBack, layoutEmpty, layoutPlayall, rvContent, tvItems)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * The adapter owns the items and the unlikedPositions set that the like dialog reads and
     * changes.
     */
    val adapter: VideoLikeAdapter by lazy {VideoLikeAdapter()}
    /**
     * This holds the current like-list subscription; onResume replaces it and onDestroy releases
     * it.
     */
    private var disposable : Disposable?=null
    
    /**
     * The empty state uses INVISIBLE, so the list views keep their layout space. The non-empty
     * state hides layoutEmpty through isVisible = false, which sets it to GONE.
     */
    fun showEmpty(isEmpty: Boolean) {
        val binding = binding
        if (isEmpty) {
            binding.layoutEmpty.isVisible = true
            binding.layoutPlayall.visibility = View.INVISIBLE
            binding.tvItems.visibility = View.INVISIBLE
            binding.rvContent.visibility = View.INVISIBLE
        } else {
            binding.layoutEmpty.isVisible = false
            binding.layoutPlayall.isVisible = true
            binding.tvItems.isVisible = true
            binding.rvContent.isVisible = true
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared before disposing, so a later call sees no stale subscription.
        disposable?.run {
            disposable = null
            if (!isDisposed){
                dispose()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // 取消之前的订阅
        disposable?.run {
            // Clearing and disposing first keeps only one query's result alive when the screen
            // resumes again.
            disposable = null
            if (!isDisposed){
                dispose()
            }
        }
        // The seed value is only the input handed to LikedRecordQuery. Its result is reshaped by
        // LikedRecordTransform before LikeListConsumer receives it.
        disposable = Single.just("")
            .map(LikedRecordQuery)
            .map(LikedRecordTransform)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LikeListConsumer(this))
    }
    
    override fun setupContent() {
        try {StatusBarHelper.setLightStatusBar(this)} catch (e:Exception) {}
        setContentView(binding.root)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        // The exposure event is logged once per setupContent call.
        AnalyticsLogger.logEvent("like_expose_and",null)
    }
    
    override fun setupListeners() {
        binding.ivBack.setOnClick({finish()})
        // A row counts as liked unless its position is in unlikedPositions, so every row starts as
        // liked until it is toggled in this screen.
        adapter.onMoreClickListener = { data, position ->
            val liked = !adapter.unlikedPositions.contains(position)
            val dialog = LikeMoreDialog(this, data, liked)
            dialog.onLike = {
                // A position in unlikedPositions was unliked before, so this toggle likes it again
                val wasUnliked = adapter.unlikedPositions.contains(position)
                val positions = adapter.unlikedPositions
                if (wasUnliked) {
                    // Toggling flips membership: an unliked position is removed, and a liked one
                    // is added.
                    positions.remove(position)
                } else if (!positions.contains(position)) {
                    positions.add(position)
                }
                ToastHelper.showCenter(if (wasUnliked) R.string.t_liked else R.string.t_remove_like)
                if (wasUnliked) {
                    // Re-like: id is set to 0 before the record may be inserted as new, and the
                    // like is stamped now.
                    data.id = 0
                    data.like = 1
                    data.updateTime = System.currentTimeMillis()
                    // The null assertion throws if no database is available.
                    val dao = TheApplication.AppAccess.getDatabase()!!.getSessionDao()
                    val fileId = data.fileId
                    // A record is matched by fileId when one is present, and by url otherwise.
                    val records = if (fileId.isNotEmpty()) {
                        dao.findByFileId(fileId)
                    } else {
                        dao.findByUrl(data.url)
                    }
                    // With no stored match, the record is inserted with id 0. Otherwise name,
                    // like, time and updateTime are copied onto every matched row, and those rows
                    // are updated.
                    if (records.isEmpty()) {
                        dao.insertRecords(data)
                    } else {
                        for (record in records) {
                            record.name = data.name
                            record.like = data.like
                            record.time = data.time
                            record.updateTime = data.updateTime
                        }
                        dao.updateRecords(records)
                    }
                    val attributes = HashMap<String, String>()
                    attributes["value"] = "likepage"
                    AnalyticsLogger.logEvent("like_click_and", attributes)
                } else {
                    // Unlike stamps the current time, then drops the records left neither liked nor private.
                    data.like = 0
                    val fileId = data.fileId
                    // An empty fileId falls back to updating by url. Both calls are passed the
                    // current time.
                    if (fileId.isEmpty()) {
                        val path = data.url
                        TheApplication.AppAccess.getDatabase()!!.getSessionDao().updateLikeByUrl(System.currentTimeMillis(), path)
                    } else {
                        val dao = TheApplication.AppAccess.getDatabase()!!.getSessionDao()
                        dao.updateLikeByFileId(System.currentTimeMillis(), fileId)
                    }
                    TheApplication.AppAccess.getDatabase()!!.getSessionDao().deleteNonPrivateUnliked()
                    val attributes = HashMap<String, String>()
                    attributes["value"] = "likepage"
                    AnalyticsLogger.logEvent("nolike_click_and", attributes)
                }
            }
            dialog.onMore = {
                adapter.removeAt(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
            }
            dialog.show()
        }
        // Play all starts the playlist at the first adapter item.
        binding.layoutPlayall.setOnClick({playVideoAt(0)})
        adapter.onItemActionListener = OnItemClickListener<VideoMgrRecordEntity> { position, data ->
            if (data != null) {
                // The MIME check trims and ignores case. Image records open the detail screen, and
                // every other record goes to playVideoAt at its position.
                val isImage = data.mimeType.trim().startsWith("image/", true)
                if (isImage) {
                    ImageDetailActivity.start(this, data.toImageItem())
                } else {
                    playVideoAt(position)
                }
            }
        }
    }
    
    
    /**
     * Only records whose MIME type starts with video/ enter the playlist. The fold starts at
     * targetIndex and replaces it with the playlist index of the record equal to the target. For
     * items [video A, image B, video C], target 2 gives playlist [A, C] and index 1. Target 1 is
     * an image, so the index stays 1 and C plays.
     */
    fun playVideoAt(targetIndex: Int) {
        adapter.items?.let { data->
            if ( data.isEmpty()){
                // This return leaves playVideoAt itself, because let is inlined.
                return
            }
            val mediaItems = arrayListOf<MediaFileItem>()
            // Indexing throws if targetIndex is outside the item list.
            val storeTarget = data[targetIndex]
            // If the target is not a video, the index stays at targetIndex and is later kept within the playlist.
            val mediaIndex = data.fold(targetIndex) { acc, it-> //确中序号
                if (it.mimeType.trim().startsWith("video/" , true)) { //确保是视频文件
                    mediaItems.add(it.toMediaFileItem())
                    if (storeTarget == it) {
                        mediaItems.size - 1 //当前目标数据与遍历数据一致记录序号值
                    } else acc // 不一致不记录值返回acc前驱值
                } else acc
            }
            // With no video records at all, nothing is started.
            if ( mediaItems.isEmpty()){
                return
            }
            // Clamping keeps an index that was never matched inside the playlist; for example,
            // target 5 with two videos becomes 1.
            VideoPlayActivity.start(this, PlaylistPage( mediaItems, mediaIndex.coerceAtMost(mediaItems.size - 1)))
        }
    }

}
