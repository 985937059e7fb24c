package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.util.DisplayUtil
import ui.binding.ViewItemHomeVideoBinding
import app.link.VideoItem
import app.link.dpToPx
import app.link.formatDate
import app.link.formatDuration
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R

    class VideoListAdapter : BaseListAdapter<RecyclerView.ViewHolder, VideoItem>() {
        var onItemClick: ((item: VideoItem, position: Int) -> Unit)? = null

        override fun getItemCount(): Int {
            return super.getItemCount()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val itemHolder = holder as ViewHolder
            val item = getItem(i) as VideoItem? ?: return
            itemHolder.binding.apply {
                // The play icon is hidden on every bind so a recycled row doesn't show it before
                // this item's image loads.
                ivPlay.visibility = View.GONE
                val options = u1d6e.u3497_2()
                    .Ѥ(u3675.u3e86_2(), u3675.u1192_2((DisplayUtil.density * 4.0f + 0.5f).toInt()))
                u1bc3.u41c4.䇄(ivVideo.context).㔮(item.path).ὁ(R.mipmap.ic_common_video)
                    .㒗(R.mipmap.ic_common_video).ඍ(VisibleOnLoadTarget(ivPlay)).䇄(options).㠴(ivVideo)
                val name = item.title
                nameView.text = name
                val layoutParams = ivVideo.layoutParams as ViewGroup.MarginLayoutParams
                val size = nameView.paint.apply {
                    textSize = nameView.textSize
                }.measureText(nameView.text.toString())
                // A title wider than the screen minus 152 dp gets a 6 dp bottom margin under the
                // thumbnail. The else branch resets it to 0 so recycled rows don't keep it.
                if (size > (DisplayUtil.widthPixels - 152.dpToPx())) {
                    layoutParams.bottomMargin = 6.dpToPx()
                } else {
                    layoutParams.bottomMargin = 0
                }
                ivVideo.layoutParams = layoutParams
                descView.text = item.duration.formatDuration(true) + " · " + formatFileSize(item.size, "#.0") +
                        "  · " + formatDate(item.dateAdded)


                // The row and the more button report the same item and position.
                root.setOnClick {
                    onItemClick?.invoke(item, i)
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
