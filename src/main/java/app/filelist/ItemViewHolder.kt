/*
 * A RecyclerView holder for a share-file item, whose root view is the binding's root.
 */
package app.filelist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewShareFileItemBinding

class ItemViewHolder(
    val binding: ViewShareFileItemBinding
) : RecyclerView.ViewHolder(binding.root)
