/*
 * Wraps an ItemFolderBinding and uses its rootLayout as the item view.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemFolderBinding

class HistoryViewHolder(
    val binding: ItemFolderBinding
) : RecyclerView.ViewHolder(binding.rootLayout)
