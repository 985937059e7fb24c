/*
 * RecyclerView adapter for VideoItem rows. Each row shows a rounded thumbnail, the title, and a
 * line with duration, size and date added. The play icon is hidden on bind and made visible by
 * VisibleOnLoadTarget only when Glide delivers the thumbnail, so a failed load keeps it hidden. A
 * tap on the row goes to onClickListener and a tap on the more button goes to onItemClick, both
 * with the position from bind time.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.OnItemClickListener
import app.ui.ItemViewHolder as ViewHolder
import app.util.DisplayUtil
import ui.binding.ViewItemHomeVideoBinding
import app.link.VideoItem
import app.link.dpToPx
import app.link.formatDate
import app.link.formatDuration
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import iplayer.link.mdisk.terabox.com.R

    class VideoListAdapter : BaseListAdapter<RecyclerView.ViewHolder, VideoItem>() {
        var onItemClick: ((item: VideoItem, position: Int) -> Unit)? = null
        var onClickListener: OnItemClickListener<VideoItem>? = null

        override fun getItemCount(): Int {
            return super.getItemCount()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val itemHolder = holder as ViewHolder
            // A null item at this position returns early, so the row keeps whatever was bound to
            // it before.
            val item = getItem(i) as VideoItem? ?: return
            itemHolder.binding.apply {
                ivPlay.visibility = View.GONE
                val options = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners((DisplayUtil.density * 4.0f + 0.5f).toInt()))
                Glide.with(ivVideo.context).load(item.path).placeholder(R.mipmap.ic_common_video)
                    .error(R.mipmap.ic_common_video).listener(VisibleOnLoadTarget(ivPlay)).apply(options).into(ivVideo)
                val name = item.title
                nameView.text = name
                val layoutParams = ivVideo.layoutParams as ViewGroup.MarginLayoutParams
                // The title is measured at the view's own text size. A title wider than the screen
                // width minus 152 dp gives the thumbnail a 6 dp bottom margin; a shorter title
                // gives none.
                val size = nameView.paint.apply {
                    textSize = nameView.textSize
                }.measureText(nameView.text.toString())
                if (size > (DisplayUtil.widthPixels - 152.dpToPx())) {
                    layoutParams.bottomMargin = 6.dpToPx()
                } else {
                    layoutParams.bottomMargin = 0
                }
                ivVideo.layoutParams = layoutParams
                descView.text = item.duration.formatDuration(true) + " · " + formatFileSize(item.size, "#.0") +
                        "  · " + formatDate(item.dateAdded)


                // The row plays the item; the more button opens its sheet.
                root.setOnClick {
                    onClickListener?.onItemClick(i, item)
                }
                ivMore.setOnClick {
                    onItemClick?.invoke(item, i)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return ViewHolder(ViewItemHomeVideoBinding.inflate(parent.layoutInflater, parent))
        }
    }
