package app.browser

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ImageTextBinding

/**
 * One site shortcut of the start page's grid.
 */
class ItemViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.rootView)
