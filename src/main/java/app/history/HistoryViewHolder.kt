/*
 * Wraps a swipe-menu item binding, using its root as the item view.
 */
package app.history

import androidx.recyclerview.widget.RecyclerView
import ui.binding.SwipeMenuItemBinding

internal class HistoryViewHolder(val binding: SwipeMenuItemBinding) : RecyclerView.ViewHolder(binding.root)
