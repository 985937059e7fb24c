/*
 * Loads a channel's files or videos one page at a time for the attached view. openDirectory
 * fetches page 1 behind a progress indicator and passes the result to applyResult. loadPage
 * fetches later pages and drops a request for the page already pending. An empty parentPath
 * selects channel loading; otherwise the videos under that path are loaded.
 */
package app.channel

import app.api.FileLinkInfo

class ChannelPresenter(val channelType: Int) : DirectoryPresenter() {
    /**
     * -1 means no page is pending; ChannelFetchCallback sets it back after a channel page arrives.
     */
    var currentSelection: Int = -1

    override fun loadPage(position: Int, uid: String, parentPath: String) {
        // If loadPage(3) is called twice before the first reply, the second call returns at once.
        if (currentSelection == position) {
            return
        }
        currentSelection = position

        if (parentPath.isEmpty()) {
            dataSource?.loadChannels(uid, position, channelType, ChannelFetchCallback(this))
        } else {
            dataSource?.loadVideos(uid, parentPath, position, channelType, ResultHandler(this))
        }
    }

    override fun openDirectory(uid: String, parentPath: String) {
        view?.showProgress()

        if (parentPath.isEmpty()) {
            dataSource?.loadChannels(uid, 1, channelType) { result -> applyResult(this, result) }
        } else {
            dataSource?.loadVideos(uid, parentPath, 1, channelType) { result -> applyResult(this, result) }
        }
    }

    override fun detach() = Unit

    companion object {
        private fun applyResult(presenter: ChannelPresenter, result: FileLinkInfo?) {
            // Every result, including null, first ends the loading that openDirectory showed.
            presenter.view?.showEmpty()

            if (result == null) {
                presenter.view?.hideProgress()
                return
            }

            result.user?.let { author ->
                presenter.view?.showFailure(author)
            }

            val files = result.files
            // A null or empty file list hides progress and leaves the view in its empty state.
            if (files.isNullOrEmpty()) {
                presenter.view?.hideProgress()
            } else {
                // Missing hot or recent lists become empty lists, so showFileLists never
                // receives null.
                val hotVideos = result.hotVideos ?: emptyList()
                val recentVideos = result.recentVideos ?: emptyList()
                presenter.view?.showFileLists(files, hotVideos, recentVideos)
            }
        }
    }
}
