/*
 * Wraps a FrameImageTextBinding and uses its rootLayout as the item view.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import ui.binding.FrameImageTextBinding

class ChannelViewHolder(
    val binding: FrameImageTextBinding
) : RecyclerView.ViewHolder(binding.rootLayout)
