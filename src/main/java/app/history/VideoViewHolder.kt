/*
 * Holds a SwipeProgressBinding so HistoryAdapter can bind progress rows.
 */
package app.history

import androidx.recyclerview.widget.RecyclerView

class VideoViewHolder(val binding: ui.binding.SwipeProgressBinding) :
    RecyclerView.ViewHolder(binding.root)
