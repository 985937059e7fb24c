/*
 * View contract for directory listings: progress, a full listing in three groups, appended pages,
 * a failure with user info, and an empty state.
 */
package app.channel

import app.api.ChannelVideoItem
import app.api.User
import app.base.BaseView

interface FileListView : BaseView {
    fun showProgress()
    fun hideProgress()
    fun showFileLists(folder: List<ChannelVideoItem>, shareVideo: List<ChannelVideoItem>?, shareGif: List<ChannelVideoItem>?)
    fun showFailure(info: User?)
    fun appendFiles(files: List<ChannelVideoItem>)
    fun showEmpty()
}
