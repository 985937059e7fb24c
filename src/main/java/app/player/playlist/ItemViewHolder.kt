/*
 * Holds a FrameImageBinding for a RecyclerView row and uses its rootLayout as the item view.
 */
package app.player.playlist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.FrameImageBinding

/**
 * 列表项 ViewHolder
 */
class ItemViewHolder(
    binding: FrameImageBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {
    val binding: FrameImageBinding = binding
}
