/*
 * Drives a card with a horizontal list and two tabs, hot and recent, both shown through one
 * UploadListAdapter. Tapping a tab calls selectTab. The view-all text and the VIP banner both
 * invoke onViewAll, and item clicks go to an ItemClickForwarder built with this panel.
 */
package app.filelist

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ChannelVideoItem
import app.link.setOnClick
import ui.binding.CardRecyclerBinding

class HotRecentPanel(private val b: CardRecyclerBinding) {

    val lazyAdapter = lazy { UploadListAdapter() }
    private val adapter by lazyAdapter
    var onViewAll: (() -> Unit)? = null
    var hotItems: List<ChannelVideoItem>? = null
    var recentItems: List<ChannelVideoItem>? = null
    var tabCallback: ItemClickListener? = null
    var selectedTab = 0

    /**
     * Any tab other than 0 shows recentItems, and the list returns to its first item on every
     * switch.
     */
    fun selectTab(tab: Int) {
        selectedTab = tab
        b.layoutHot.isSelected = tab == 0
        b.layoutRecently.isSelected = tab == 1
        adapter.setItems(if (tab == 0) hotItems else recentItems, true)
        val layoutManager = b.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(0)
        layoutManager.stackFromEnd = false
    }

    init {
        b.recyclerView.layoutManager = LinearLayoutManager(b.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        b.recyclerView.adapter = adapter

        b.layoutHot.setOnClick { selectTab(0) }
        b.tvViewall.setOnClick { onViewAll?.invoke() }
        b.layoutRecently.setOnClick { selectTab(1) }
        b.layoutVipBanner.setOnClick { onViewAll?.invoke() }

        adapter.itemClickCallback = ItemClickForwarder(this)
    }
}
