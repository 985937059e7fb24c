/*
 * Rx consumer that shows the given activity's empty state for an empty list, and otherwise fills
 * its adapter and item count label.
 */
package app.like.ui

import io.reactivex.functions.Consumer
import com.vd.tebox.player.app.act.like.SupportResLikeActivity
import iplayer.link.mdisk.terabox.com.R

class LikeListConsumer(private val activity: SupportResLikeActivity) : Consumer<Any?> {

    override fun accept(data: Any?) {
        // A null or non-list value fails this cast and throws.
        if ((data as List<*>).isEmpty()) {
            activity.showEmpty(true)
        } else {
            activity.showEmpty(false)
            activity.adapter.setItems(data, true)
            activity.binding.tvItems.text = activity.getString(R.string._x_files, data.size.toString())
        }
    }
}
