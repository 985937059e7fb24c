package app.channel

import app.api.ChannelVideoItem

class ListUpdater(public val presenter: UserChannelController) :
    Function1<List<ChannelVideoItem>, Unit> {
    override fun invoke(t: List<ChannelVideoItem>) {
        // Appends the received page to the folder adapter.
        presenter.folderAdapter.addData(t, true)
    }
}
