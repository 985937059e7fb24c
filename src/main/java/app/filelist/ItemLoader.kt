/*
 * Loads one tab's folder contents for a shared link. bindItem requests the folder at the given
 * index and skips a repeat of the last index, while onItemSelected reloads page 1 and replaces the
 * loading state with the files or a not-exist state.
 */
package app.filelist

import app.api.ChannelVideoItem

class ItemLoader(
    private val mLinkUrl: String,
    private val tabIndex: Int
) : ShareSectionAdapter() {
    var selectedIndex: Int = -1

    override fun bindItem(index: Int, item: ChannelVideoItem) {
        // selectedIndex is set before the request and is not reset in this class, so a second
        // bindItem with the same index is ignored.
        if (selectedIndex == index) return
        selectedIndex = index
        api?.getUserFiles(this.mLinkUrl, item.path ?: "", index, tabIndex, SelectionCallback(this))
    }

    override fun onDetach() {
    }

    override fun onItemSelected(item: ChannelVideoItem) {
        getView()?.showLoading()
        // A missing folder path is sent as an empty string; this load always asks for page 1.
        api?.getUserFiles(this.mLinkUrl, item.path ?: "", 1, tabIndex)
        { linkFile ->
            getView()?.showEmpty()
            // showEmpty runs first on each response. After that, a null result or an empty file
            // list both end in showNotExist.
            if (linkFile == null) {
                getView()?.showNotExist()
            } else {
                val files = linkFile.files
                if (files.isNullOrEmpty()) {
                    getView()?.showNotExist()
                } else {
                    getView()?.showUserFiles(linkFile.files)
                }
            }

        }
    }
}
