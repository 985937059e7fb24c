/*
 * Callbacks for an empty result and for an item chosen within its list.
 */
package app.filelist

import app.api.ChannelVideoItem

interface ItemClickListener {
    fun onEmpty()

    fun onItemSelected(item: ChannelVideoItem, items: List<ChannelVideoItem>, order: Int)
}
