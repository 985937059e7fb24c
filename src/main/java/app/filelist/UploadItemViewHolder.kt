package app.filelist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.LinearImageTwoTextBinding

/**
 * Holder of one cell of the hot/recent strip.
 */
class UploadItemViewHolder(val binding: LinearImageTwoTextBinding) : RecyclerView.ViewHolder(binding.rootView)
