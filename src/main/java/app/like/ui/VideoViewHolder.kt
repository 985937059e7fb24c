/*
 * Recycler holder that keeps the liked-item row binding so the adapter reaches its views directly.
 */
package app.like.ui

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemVideoLikeBinding

class VideoViewHolder(
    binding: ItemVideoLikeBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val binding : ItemVideoLikeBinding

    init {
        this.binding = binding
    }
}
