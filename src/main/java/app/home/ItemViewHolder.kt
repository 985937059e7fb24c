/*
 * Wraps a LoadingProgressBinding so a RecyclerView row can reach its views.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import ui.binding.LoadingProgressBinding

class ItemViewHolder(val binding: LoadingProgressBinding) : RecyclerView.ViewHolder(binding.root)
