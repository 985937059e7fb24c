/*
 * View for the file-list screen: receives grouped or flat item lists, a channel's user data, and
 * loading, error, missing or empty states.
 */
package app.filelist

import app.api.ChannelVideoItem
import app.api.User
import app.base.BaseView

interface NetDiskListView : BaseView {
    fun showFileGroups(recommend: List<ChannelVideoItem>, lately: List<ChannelVideoItem>, salon: List<ChannelVideoItem>)
    fun showFiles(images: List<ChannelVideoItem?>?)

    fun showChannel(data: User)
    fun showError()
    fun showLoading()
    fun showNotExist()
    fun showEmpty()
}
