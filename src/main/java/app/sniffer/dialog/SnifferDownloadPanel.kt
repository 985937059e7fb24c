/*
 * Builds a panel that shows a bound video group's thumbnail and up to six of its videos as
 * selectable tiles, with a download button that acts on the selected tile. bindData fills the
 * shared state (currentData, items, selectedIndex) and then calls refreshSelection, which
 * auto-selects the first tile whose DownloadManager status is 0. The click handler set in init
 * reads that state, so pressing download before bindData does nothing.
 */
package app.sniffer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ui.binding.FrameInfoBinding
import app.util.DisplayUtil
import app.download.DownloadManager
import app.hls.VideoGroup
import app.link.dpToPx
import app.link.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import iplayer.link.mdisk.terabox.com.R

class SnifferDownloadPanel(val context: Context, val callback: () -> Unit) {
    /**
     * Each lookup first stores its ID in id, so if a view is missing the exception names the first
     * one not found. Because init reads binding, the layout is inflated as soon as the panel is
     * constructed.
     */
    val binding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_sniffer_download_item, null, false)
        var id = R.id.download_ops_container
        val opsContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (opsContainer != null) {
            id = R.id.fl_download
            val downloadFrame = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (downloadFrame != null) {
                id = R.id.iv_content
                val contentImage = ViewBindings.findChildViewById<ImageView>(view, id)
                if (contentImage != null) {
                    id = R.id.tv_name
                    val nameText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (nameText != null) {
                        return@lazy FrameInfoBinding(
                            view as LinearLayout,
                            opsContainer,
                            downloadFrame,
                            contentImage,
                            nameText
                        )
                    }
                }
            }
        }
        // One of the views the binding needs is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var currentData: VideoGroup? = null
    val items = ArrayList<VideoItemHolder>()
    var selectedIndex = -1

    init {
        // Acts only when a selected tile has a video, that video's status is 0 and a group is
        // bound. The callback runs before the download starts.
        binding.rightFrame.setOnClick {
            val holder = items.getOrNull(selectedIndex) ?: return@setOnClick
            val video = holder.video ?: return@setOnClick
            if (DownloadManager.getVideoStatus(video) == 0) {
                val videoGroup = currentData ?: return@setOnClick
                callback.invoke()
                VideoDownloadHelper.download(context, videoGroup, video)
            }
        }
    }

    fun bindData(data: VideoGroup) {
        currentData = data
        val videoList = data.videos.sortedWith(QualityComparator())
        // The list is capped at six tiles, which fills two rows of the three-column grid.
        val newCount = minOf(6, videoList.size)
        // Positive diff adds holders and negative diff removes them. For example, 5 holders and 2
        // videos give -3, so three are removed; 0 holders and 4 videos add four.
        val diff = newCount - items.size
        if (diff > 0) {
            repeat(diff) {
                val itemHolder = VideoItemHolder(context)
                items.add(itemHolder)
                val view = itemHolder.binding.rootLayout
                // Items are laid out in a grid of three columns
                val position = items.size - 1
                // For example, position 4 gives column 1 and row 1, so the tile is centred
                // horizontally with a 58dp top margin. Column 0 keeps the default gravity.
                val colIndex = position % 3
                val rowIndex = position / 3
                val itemWidth = 100.dpToPx()
                val itemHeight = 42.dpToPx()
                val params = FrameLayout.LayoutParams(itemWidth, itemHeight)
                when (colIndex) {
                    1 -> {
                        params.gravity = Gravity.CENTER_HORIZONTAL
                    }
                    2 -> {
                        params.gravity = Gravity.END
                    }
                }
                params.topMargin = 58.dpToPx() * rowIndex
                binding.leftFrame.addView(view, params)
            }
        } else {
            repeat(-diff) {
                // Holders are removed from the end, so the views left in leftFrame still match
                // items by index.
                val itemHolder = items.removeLast()
                binding.leftFrame.removeView(itemHolder.binding.rootLayout)
            }
        }

        repeat(newCount) { i ->
            val itemHolder = items[i]
            val video = videoList[i]
            itemHolder.bind(video)
            // The click listener captures i, so each tile selects its own index. onCancel re-runs
            // the auto-selection.
            itemHolder.binding.rootLayout.setOnClick { selectItem(i) }
            itemHolder.onCancel = { refreshSelection() }
        }

        refreshSelection()
        val options = RequestOptions().transform(
            CenterCrop(),
            RoundedCorners((DisplayUtil.density * 4.0f + 0.5f).toInt()),
        )
        val requestManager = Glide.with(binding.iconImage)
        requestManager.asDrawable().load(data.thumbUrl).centerCrop().apply(options).into(binding.iconImage)
    }

    @SuppressLint("SetTextI18n")
    fun updateLabel(holder: VideoItemHolder?) {
        val videoInfo = holder?.video
        if (videoInfo == null) {
            // With no tile given, the label shows the group name, or an empty string if no group
            // is bound.
            binding.labelText.text = currentData?.name ?: ""
        } else {
            // For example, a video named clip at 1280 by 720 shows as clip_1280x720.
            binding.labelText.text = "${videoInfo.name}_${videoInfo.width}x${videoInfo.height}"
        }
    }

    fun selectItem(index: Int) {
        items.forEachIndexed { i, holder ->
            holder.binding.rootLayout.isSelected = index == i
        }
        selectedIndex = index
        val itemHolder = items.getOrNull(index)
        val download = itemHolder?.video?.let { video ->
            DownloadManager.getVideoStatus(video) == 0
        } ?: false
        // The button is enabled only when the selected video's status is 0.
        binding.rightFrame.isEnabled = download
        updateLabel(items[index])
    }

    fun refreshSelection() {
        items.forEachIndexed { i, holder ->
            val video = holder.video ?: return@forEachIndexed
            if (DownloadManager.getVideoStatus(video) == 0) {
                selectItem(i)
                // This non-local return leaves refreshSelection, not just the loop, so the
                // fallback below runs only when no video has status 0.
                return
            }
        }

        // With no status-0 video, the old selectedIndex is kept, but the label falls back to the
        // group name.
        val itemHolder = items.getOrNull(selectedIndex)
        val download = itemHolder?.video?.let { video ->
            DownloadManager.getVideoStatus(video) == 0
        } ?: false
        binding.rightFrame.isEnabled = download
        updateLabel(null)
    }
}
