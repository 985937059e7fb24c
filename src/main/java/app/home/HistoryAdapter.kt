/*
 * Shows play-history entries in two layouts picked by entity type. Type 0 gets a cover, progress
 * bar, title and time, and any other type gets a single label. getItemViewType picks the layout,
 * onCreateViewHolder inflates it and checks its child views, and onBindViewHolder sizes each row
 * by position, attaches an ItemClickListener and fills the fields.
 */
package app.home

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseListAdapter
import app.entity.PlayHistoryEntity
import app.link.dpToPx
import app.link.formatDuration
import app.link.layoutInflater
import app.link.loadImage
import app.link.setOnClick
import app.ui.ItemClickListener
import iplayer.link.mdisk.terabox.com.R
import ui.binding.LinearTextBinding
import ui.binding.LoadingProgressBinding

class HistoryAdapter : BaseListAdapter<RecyclerView.ViewHolder, PlayHistoryEntity>() {
    /**
     * View type returned for entities whose type is not 0.
     */
    val viewType = 1

    /**
     * A missing item also maps to view type 0.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.let {
        if (it.type == 0) {
            0
        } else {
            viewType
        }
    } ?: 0

    /**
     * Width is re-applied only when the recycled view's width differs. The first and last rows
     * share a width, so their padding is set on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // A missing item returns before any listener or data is bound.
        val entity = getItem(pos) ?: return
        holder.itemView.setOnClick(ItemClickListener(this, pos, entity))
        
        val rootView = holder.itemView
        val layoutParams = rootView.layoutParams
        
        // 根据位置动态设置宽度和 padding
        when (pos) {
            // Position 0 is matched first, so with a single item that row gets the first-row
            // padding of 20dp left and 6dp right.
            0 -> {
                val w = 170.dpToPx()
                if (layoutParams.width != w) {
                    layoutParams.width = w
                    rootView.layoutParams = layoutParams
                }
                rootView.setPadding(20.dpToPx(), 0, 6.dpToPx(), 0)
            }
            itemCount - 1 -> {
                val w = 170.dpToPx()
                if (layoutParams.width != w) {
                    layoutParams.width = w
                    rootView.layoutParams = layoutParams
                }
                rootView.setPadding(6.dpToPx(), 0, 20.dpToPx(), 0)
            }
            else -> {
                // Middle rows are 14dp narrower than the first and last rows.
                val w = 156.dpToPx()
                if (layoutParams.width != w) {
                    layoutParams.width = w
                    rootView.layoutParams = layoutParams
                    rootView.setPadding(6.dpToPx(), 0, 6.dpToPx(), 0)
                }
            }
        }

        // 绑定数据
        if (holder is HistoryItemHolder) {
            val res = holder.binding.root.resources
            // The label is the t_share_link_from string formatted with the entity name.
            holder.binding.labelText.text = res.getString(R.string.t_share_link_from, entity.name)
        } else if (holder is ItemViewHolder) {
            holder.binding.messageText.text = entity.name
            
            holder.binding.iconImage.loadImage(entity.thumbnail, true, 0.0f)
            
            // Gives the percent watched and guards against a zero duration. Integer division
            // truncates, so 30000 of 120000 gives 25 and 119999 of 120000 gives 99.
            val progressValue = if (entity.progress != 0L && entity.duration != 0L) {
                entity.progress * 100 / entity.duration
            } else {
                0L
            }
            holder.binding.progressBar.progress = progressValue.toInt()
            
            // The time text shows the watched position, not the total duration.
            val timeText = entity.progress
    .toLong()
    .formatDuration(false)
            holder.binding.hintText.text = timeText
        }
    }

    /**
     * Child views are looked up by hand, and a NullPointerException naming the missing id is
     * thrown if one is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 查找子视图，缺失时抛出异常
        var missingId = R.id.tv_name
        if (viewType == 0) {
            val view = parent.layoutInflater.inflate(R.layout.item_main_history, parent, false)
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cover)
            if (iconImage != null) {
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_play)
                if (progressBar != null) {
                    val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                    if (messageText != null) {
                        missingId = R.id.tv_time
                        val hintText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                        if (hintText != null) {
                            // The inflated root must be a LinearLayout, otherwise the cast throws.
                            val binding = LoadingProgressBinding(view as LinearLayout, iconImage, progressBar, messageText, hintText)
                            return ItemViewHolder(binding)
                        }
                    }
                } else {
                    missingId = R.id.pb_play
                }
            } else {
                missingId = R.id.iv_cover
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Every view type other than 0 uses this label layout.
        val view = parent.layoutInflater.inflate(R.layout.item_main_history_rv, parent, false)
        val labelText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
        if (labelText == null) {
            val resourceName = view.resources.getResourceName(R.id.tv_name)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val binding = LinearTextBinding(view as LinearLayout, labelText)
        return HistoryItemHolder(binding)
    }
}
