/*
 * RecyclerView holder keeping a ChannelItemBinding, with its rootLayout as the item view.
 */
package app.channel

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ChannelItemBinding

class ItemViewHolder(val binding: ChannelItemBinding): RecyclerView.ViewHolder(binding.rootLayout){

}
