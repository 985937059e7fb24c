/*
 * Base section adapter whose subclasses must bind each ChannelVideoItem by position and handle its
 * selection.
 */
package app.filelist

import app.api.ChannelVideoItem
import listadapter.BaseSectionAdapter

abstract class ShareSectionAdapter : BaseSectionAdapter<NetDiskApi, RootListView>() {

    abstract fun onItemSelected(item: ChannelVideoItem)

    abstract fun bindItem(position: Int, item: ChannelVideoItem)
}
