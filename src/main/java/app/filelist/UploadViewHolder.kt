/*
 * Holds a RotationImageBinding, using its root as the item view.
 */
package app.filelist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.RotationImageBinding

class UploadViewHolder(val binding: RotationImageBinding) :
    RecyclerView.ViewHolder(binding.rootView)
