/*
 * Turns a click in the panel's list into onItemSelected on its tab callback, passing the adapter's
 * full item list and the selected tab.
 */
package app.filelist

import app.api.ChannelVideoItem
import app.base.ItemClickCallback

class ItemClickForwarder(private val owner: HotRecentPanel) : ItemClickCallback {
    override fun onItemClick(index: Int, any: Any?) {
        (any as ChannelVideoItem?)?.let { selected ->
            val items = (owner.lazyAdapter.value as UploadListAdapter).items
            // A null clicked item or a missing adapter list drops the click.
            if (items != null) {
                val currentTab = owner.selectedTab
                owner.tabCallback?.onItemSelected(selected, items, currentTab)
            }
        }
    }
}
