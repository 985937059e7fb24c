package app.channel

import app.api.ChannelVideoItem
import app.api.User
import app.base.BaseView

interface FileListView : BaseView {
    fun showProgress()
    fun hideProgress()
    /**
     * Results arrive split into folders, shared videos and shared GIFs.
     */
    fun showFileLists(folder: MutableList<ChannelVideoItem>, shareVideo: MutableList<ChannelVideoItem>, shareGif: MutableList<ChannelVideoItem>)
    fun showFailure(info: User?)
    /**
     * Adds a further page to the files already shown.
     */
    fun appendFiles(files: MutableList<ChannelVideoItem>)
    fun showEmpty()
}
