/*
 * Holds the promo banner binding, using its root layout as the row view.
 */
package app.filelist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.HomeTopPromoBinding

class AdViewHolder(val binding: HomeTopPromoBinding) : RecyclerView.ViewHolder(binding.rootLayout)
