/*
 * Shows ChannelVideoItem entries as fixed-width cards inflated from item_sr_upload.
 * onCreateViewHolder looks up each child view by id and builds the binding itself.
 * onBindViewHolder sets the click callback, a width and padding chosen by position, and the name
 * and thumbnail from item.meta. The first and last cards are 170 dp wide with 20 dp padding on the
 * outer side, and inner cards are 156 dp with 6 dp on each side.
 */
package app.filelist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseListAdapter
import app.api.ChannelVideoItem
import app.link.dpToPx
import app.link.layoutInflater
import app.link.loadImage
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R
import ui.binding.LinearImageTwoTextBinding

class UploadListAdapter : BaseListAdapter<RecyclerView.ViewHolder, ChannelVideoItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.layoutInflater.inflate(R.layout.item_sr_upload, parent, false)
        // Look up each child view; the id of the first missing one is reported
        var missingId = R.id.iv_cover
        val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cover)
        if (ivCover != null) {
            missingId = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            if (tvName != null) {
                missingId = R.id.tv_time
                val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                if (tvTime != null) {
                    // The layout root is cast to LinearLayout, so a different root type throws
                    // ClassCastException here.
                    val binding = LinearImageTwoTextBinding(view as LinearLayout, ivCover, tvName, tvTime)
                    return UploadItemViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // A missing view throws instead of returning a holder, naming the resource, for example
        // the tv_name id when the cover exists but the title does not.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder not created by onCreateViewHolder above fails this cast.
        holder as UploadItemViewHolder
        // A null item returns before any binding, so a recycled view keeps its previous click
        // handler, size and text.
        val item = getItem(position) as ChannelVideoItem? ?: return
        val itemView = holder.itemView
        // The lambda captures this bind's position, which is passed back with the item on click.
        itemView.setOnClick { itemClickCallback?.onItemClick(position, item) }
        val layoutParams = itemView.layoutParams
        // Position 0 is checked first, so in a one-item list the only card gets 20 dp on the left
        // and 6 dp on the right.
        if (position == 0) {
            val width = 170.dpToPx()
            if (layoutParams.width != width) {
                layoutParams.width = width
                itemView.layoutParams = layoutParams
            }
            itemView.setPadding(20.dpToPx(), 0, 6.dpToPx(), 0)
        } else if (position == itemCount - 1) {
            val width = 170.dpToPx()
            if (layoutParams.width != width) {
                layoutParams.width = width
                itemView.layoutParams = layoutParams
            }
            itemView.setPadding(6.dpToPx(), 0, 20.dpToPx(), 0)
        } else {
            // Padding is set here only when the width changes. A view that is already 156 dp wide
            // keeps its current padding, which is 6/6 if this branch set it earlier.
            val width = 156.dpToPx()
            if (layoutParams.width != width) {
                layoutParams.width = width
                itemView.layoutParams = layoutParams
                itemView.setPadding(6.dpToPx(), 0, 6.dpToPx(), 0)
            }
        }
        // Without meta, the card keeps its width and click handling, but the name and cover from a
        // recycled view stay unchanged.
        val file = item.meta ?: return
        with(holder.binding) {
            tvName.text = file.displayName ?: ""
            ivCover.loadImage(file.thumbnail ?: "", true, 0f)
            // The time view is always hidden in this list.
            tvTime.visibility = View.GONE
        }
    }
}
