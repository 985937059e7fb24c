package quanerel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.ItemClickCallback
import app.entity.VideoMgrRecordEntity
import app.link.formatDate
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.loadImage
import app.link.setOnClick
import ui.binding.ItemVideoLikeBinding

/**
 * The vault's rows: a tap opens the item (callback), the more icon opens its sheet
 * (onItemLongClick); onItemClick asks to delete it.
 */
class PrivacyVideoAdapter : BaseListAdapter<PrivacyVideoAdapter.Holder, VideoMgrRecordEntity>() {
    var callback: ItemClickCallback? = null
    var onItemClick: ((VideoMgrRecordEntity, Int) -> Unit)? = null
    var onItemLongClick: ((VideoMgrRecordEntity, Int) -> Unit)? = null

    class Holder(val binding: ItemVideoLikeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemVideoLikeBinding.inflate(parent.layoutInflater, parent, false)
        binding.ivMask.visibility = View.GONE
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {
            ivPlay.visibility = if (item.mimeType.trim().startsWith("image/", true)) View.GONE else View.VISIBLE
            ivVideo.loadImage(item.thumbnail, true, 4f)
            tvName.text = item.name
            tvDesc.text = if (item.size > 0) formatFileSize(item.size, "#.0") + " \u00b7" + formatDate(item.time) else formatDate(item.time)
            root.setOnClick { callback?.onItemClick(holder.bindingAdapterPosition, item) }
            ivMore.setOnClick { onItemLongClick?.invoke(item, holder.bindingAdapterPosition) }
        }
    }

    fun removeItem(position: Int) = removeAt(position)
}
