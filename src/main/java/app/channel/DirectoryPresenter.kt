/*
 * Presenter over ChannelApi and FileListView that loads keyword-filtered pages of a channel and
 * opens directories by id.
 */
package app.channel

import app.base.Presenter

abstract class DirectoryPresenter : Presenter<ChannelApi, FileListView>() {
    abstract fun loadPage(page: Int, channelId: String, keyword: String)
    abstract fun openDirectory(dirId: String, channelId: String)
}
