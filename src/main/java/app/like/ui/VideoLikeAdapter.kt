/*
 * Recycler adapter for liked media records. Each row shows a rounded thumbnail with a type-based
 * placeholder, the name, and a line that joins duration, size and date. For videos, the thumbnail
 * load reveals the play icon through CoverImageTarget once it succeeds. Row and more-button taps
 * go to ClickHandler and DelegateClickListener along with the position and record, and replacing
 * the items clears unlikedPositions.
 */
package app.like.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.channel.ClickHandler
import app.channel.DelegateClickListener
import app.entity.VideoMgrRecordEntity
import app.link.dpToPx
import app.link.formatDate
import app.link.formatDuration
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.setOnClick
import app.base.BaseListAdapter
import app.base.OnItemClickListener
import app.util.DisplayUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import iplayer.link.mdisk.terabox.com.R
import ui.binding.ItemVideoLikeBinding

class VideoLikeAdapter : BaseListAdapter<RecyclerView.ViewHolder, VideoMgrRecordEntity>() {
    /**
     * Emptied each time setItems replaces the list, so stored positions never refer to an earlier
     * list.
     */
    @JvmField
    val unlikedPositions = ArrayList<Int>()

    @JvmField
    var onMoreClickListener : ((VideoMgrRecordEntity, Int) -> Unit)? = null

    /** A row click (ClickHandler kind 2) opens the image or plays the video. */
    var onItemActionListener: OnItemClickListener<VideoMgrRecordEntity>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVideoLikeBinding.inflate(parent.layoutInflater, parent, false)
        // Hidden once at creation, and binding never changes it.
        binding.ivMask.visibility = View.GONE
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VideoViewHolder
        (getItem(position) as VideoMgrRecordEntity?)?.let {
            holder.binding.apply {
                // Reset on every bind so a recycled row never carries the icon over. For videos,
                // CoverImageTarget shows it only after the thumbnail loads.
                ivPlay.visibility = View.GONE
                // The match ignores case and surrounding spaces, so " IMAGE/png" counts as an
                // image.
                val isImage = it.mimeType.trim().startsWith("image/", true)
                val defImg = if (isImage) R.mipmap.ic_list_df_photo else R.mipmap.ic_common_video
                // Corner radius is 4dp rounded to pixels. For example, density 2.0 gives 8.5,
                // which becomes 8.
                val options = RequestOptions().transform(CenterCrop(), RoundedCorners((DisplayUtil.density * 4.0f + 0.5f).toInt()))
                val request = Glide.with(ivVideo.context).load(it.thumbnail).placeholder(defImg).error(defImg).apply(options)
                if (!isImage) {
                    request.listener(CoverImageTarget(ivPlay))
                }
                request.into(ivVideo)


                val name = it.name
                // 判断文字宽度是否超过可用宽度，然后设置封面要不要设置底部margin
                tvName.text = name
                (ivVideo.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    tvName.paint.run {
                        setTextSize(tvName.textSize)
                        val length = measureText(tvName.text.toString())
                        // The name is measured as one line at the view's own text size. If it is
                        // wider than the screen width minus 152dp, the cover gets a 6dp bottom
                        // margin.
                        if (length > DisplayUtil.widthPixels - 152.dpToPx()) {
                            bottomMargin = 6.dpToPx()
                        } else {
                            bottomMargin = 0
                        }

                    }


                }.also {
                    // Assigning the params back makes the view request a layout with the new
                    // margin.
                    ivVideo.layoutParams = it
                }

                val tvDesc: StringBuilder = StringBuilder()
                // A zero or negative duration is left out, and so is a non-positive size below.
                if (it.duration > 0) {
                    tvDesc.append(it.duration.formatDuration(true))
                }

                it.size.let {
                    if (it > 0) {
                        if (tvDesc.isNotEmpty()) {
                            // With both duration and size positive, the text reads duration, " ·",
                            // size, " ·", date. With neither, it is only the date.
                            tvDesc.append(" \u00b7")
                        }
                        tvDesc.append(formatFileSize(it, "#.0"))
                    }
                }
                if (tvDesc.isNotEmpty()) {
                    tvDesc.append(" \u00b7")
                }
                tvDesc.append(formatDate(it.time))
                this.tvDesc.text = tvDesc.toString()
                // Both listeners keep the position from this bind, not the holder's current
                // adapter position.
                root.setOnClick(ClickHandler(this@VideoLikeAdapter, position, it, 2))
                ivMore.setOnClick(DelegateClickListener(this@VideoLikeAdapter, it, position, 2))
            }
        }

    }

    override fun setItems(items: List<*>?, isNotify: Boolean) {
        // The new list is set first, then the old positions are dropped.
        super.setItems(items, isNotify)
        unlikedPositions.clear()
    }


}
