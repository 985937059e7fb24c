/*
 * Holds a folder row's binding, using its root layout as the row view.
 */
package app.filelist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewShareFolderItemBinding

class FolderViewHolder(val binding: ViewShareFolderItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)
