/*
 * RecyclerView holder that keeps its LinearTextBinding so binding code can reach the row's views.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import ui.binding.LinearTextBinding

class HistoryItemHolder(val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root)
