/*
 * Appends a result's files to the presenter's view when both the result and the view exist, then
 * resets currentSelection to -1, even for a null result.
 */
package app.channel

import app.api.FileLinkInfo

class ResultHandler(val presenter: ChannelPresenter) : (FileLinkInfo?) -> Unit {
    override fun invoke(it: FileLinkInfo?) {
        if (it != null) {
            val v = presenter.view
            v?.appendFiles(it.files.orEmpty())
        }
        presenter.currentSelection = -1
    }
}
