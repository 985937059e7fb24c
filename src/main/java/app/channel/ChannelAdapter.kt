/*
 * Shows a list of channel rows. onCreateViewHolder inflates item_channel and wraps its two image
 * views and name view in a ChannelItemBinding. onBindViewHolder then fills them from the
 * UserChannelEntity at each position. The avatar loads through Glide with a placeholder and a
 * circle crop. A tap on a row goes through AdapterClickListener with kind 1 to the callback
 * exposed as listener.
 */
package app.channel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.entity.UserChannelEntity
import app.link.layoutInflater
import app.link.setOnClick
import app.ui.AdapterClickListener
import iplayer.link.mdisk.terabox.com.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.base.BaseListAdapter
import ui.binding.ChannelItemBinding

class ChannelAdapter : BaseListAdapter<RecyclerView.ViewHolder, Any>() {
    /** The row click (AdapterClickListener kind 1) reports to the screen's itemClickCallback. */
    val listener get() = itemClickCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.layoutInflater.inflate(R.layout.item_channel, parent, false)
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // holds that view's ID for the exception message below.
        var missingId = R.id.iv_content
        val ivContent = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_content)
        if (ivContent != null) {
            missingId = R.id.iv_sub
            val ivSub = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_sub)
            if (ivSub != null) {
                missingId = R.id.tv_name
                val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                if (tvName != null) {
                    // The root view is cast to LinearLayout, so the layout's root must be one or
                    // this throws ClassCastException.
                    val controls = ChannelItemBinding(view as LinearLayout, ivContent, ivSub, tvName)
                    return ItemViewHolder(controls)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder; a null item
        // at a position skips binding and leaves the recycled row's old contents.
        val holder = holder as ItemViewHolder
        (getItem(position) as UserChannelEntity?)?.also { item ->
            holder.binding.ivSub.visibility =
                if (item.sub != 0) View.VISIBLE else View.GONE

            val ivContent = holder.binding.ivContent
            Glide.with(ivContent.context).load(item.avatar)
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.ic_channel_def_portrait)
                        .transform(CircleCrop())
                )
                .into(ivContent)

            holder.binding.tvName.text = item.name

            // The listener is set again on every bind because holders are reused; it captures the
            // position and item as of this bind.
            holder.binding.root.setOnClick(AdapterClickListener(this, position, item, 1))
        }
    }

}
