/*
 * Holds state for a channel screen with three tabs. That state is lazily created adapters, a
 * header binding built by ChannelHeaderInflater on first use, paging fields, and optional
 * callbacks set by the owner. setTab marks the matching tab frame as selected and shows only that
 * tab's recycler.
 */
package app.channel

import android.app.Activity
import android.view.View
import app.api.ChannelVideoItem
import app.filelist.ShareFileAdapter
import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity
import ui.binding.HTScrollerBinding

class UserChannelController(activity: UserChannelInfoActivity, listener: DirectoryPresenter) {
    val activity: Activity = activity
    val listener: DirectoryPresenter = listener

    val pagingController = PagingController()
    val adapter: ShareFileAdapter by lazy { ShareFileAdapter() }
    val dirAdapter: ChannelVideoAdapter by lazy { ChannelVideoAdapter() }
    val folderAdapter: ChannelVideoAdapter by lazy { ChannelVideoAdapter() }

    /**
     * ChannelHeaderInflater serves as the lazy initializer, so the header is built on the first
     * access to binding, such as the first setTab call.
     */
    val binding by lazy(ChannelHeaderInflater(this))

    var tabIndex = 0

    var pageSize = 50
    var hasMore = true
    var selectedId = -1

    var onItemClick: ((ChannelVideoItem, Int) -> Unit)? = null
    var onFileClick: ((ChannelVideoItem, Int) -> Unit)? = null
    var onSelectionChanged: ((ChannelVideoItem, Int, List<ChannelVideoItem>) -> Unit)? = null
    var onEmptyChanged: ((Boolean) -> Unit)? = null

    /**
     * Index 0 selects headerFrame and shows firstRecycler, 1 selects listFrame and shows
     * secondRecycler, and 2 selects sideFrame and shows thirdRecycler; any other index leaves
     * every frame unselected and every recycler gone.
     */
    fun setTab(index: Int) {
        tabIndex = index
        binding.headerFrame.isSelected = (tabIndex == 0)
        binding.listFrame.isSelected = (tabIndex == 1)
        binding.sideFrame.isSelected = (tabIndex == 2)
        binding.firstRecycler.visibility = if (tabIndex == 0) View.VISIBLE else View.GONE
        binding.secondRecycler.visibility = if (tabIndex == 1) View.VISIBLE else View.GONE
        binding.thirdRecycler.visibility = if (tabIndex == 2) View.VISIBLE else View.GONE
    }
}
