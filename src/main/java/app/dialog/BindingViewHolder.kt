/*
 * RecyclerView holder that keeps a LottieFrameBinding and uses its root layout as the item view.
 */
package app.dialog

import androidx.recyclerview.widget.RecyclerView
import ui.binding.LottieFrameBinding

internal class BindingViewHolder(val binding: LottieFrameBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
