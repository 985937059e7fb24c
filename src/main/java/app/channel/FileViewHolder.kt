/*
 * RecyclerView holder rooted at the binding's root layout that keeps the binding for row updates.
 */
package app.channel

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ConstraintImageTextBinding

class FileViewHolder(binding: ConstraintImageTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    val binding = binding

}
