package app.channel

import base.AdConfigHolder

/**
 * Subclasses handle paging and directory opening between ChannelApi and FileListView.
 */
abstract class DirectoryPresenter : AdConfigHolder<ChannelApi, FileListView>() {
    abstract fun loadPage(page: Int, channelId: String, keyword: String)
    abstract fun openDirectory(dirId: String, channelId: String)
}
