/*
 * ViewHolder that keeps a ProgressCardBinding and uses its rootLayout as the row view.
 */
package app.download2

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ProgressCardBinding

class BindingHolder(val binding: ProgressCardBinding) : RecyclerView.ViewHolder(binding.rootLayout)
