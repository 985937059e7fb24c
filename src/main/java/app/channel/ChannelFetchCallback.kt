/*
 * Appends a returned page's files, or nothing for a null result, to the presenter's view.
 */
package app.channel

import app.api.FileLinkInfo

class ChannelFetchCallback(private val presenter: ChannelPresenter) : Function1<FileLinkInfo?, Unit> {
    override fun invoke(result: FileLinkInfo?) {
        result?.let {
            presenter.view?.appendFiles(it.files.orEmpty())
        }
        // Runs for null results too, so loadPage accepts this position again.
        presenter.currentSelection = -1
    }
}
