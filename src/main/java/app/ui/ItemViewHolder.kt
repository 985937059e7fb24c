/*
 * A RecyclerView holder whose item view is the home video binding's root.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewItemHomeVideoBinding

class ItemViewHolder(val binding: ViewItemHomeVideoBinding) :
    RecyclerView.ViewHolder(binding.getRoot())
