package app.filelist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.RowItemBinding

/**
 * Holds the row binding; the holder's item view is its root.
 */
class ItemViewHolder(
    val binding: RowItemBinding
) : RecyclerView.ViewHolder(binding.root)
