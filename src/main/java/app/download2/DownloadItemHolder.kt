package app.download2

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ConstraintImageTwoTextBinding

/**
 * 下载列表项 ViewHolder。
 */
class DownloadItemHolder(
    val binding: ConstraintImageTwoTextBinding
) : RecyclerView.ViewHolder(binding.root)
