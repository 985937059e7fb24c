/*
 * Holds a ViewItemHomeVideoBinding, through which HomeListAdapter binds its video rows.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewItemHomeVideoBinding

class VideoViewHolder(val binding: ViewItemHomeVideoBinding) : RecyclerView.ViewHolder(binding.root)
