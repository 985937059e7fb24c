package app.channel

import app.api.ChannelVideoItem

class ListUpdater(public val presenter: UserChannelController) :
    Function1<List<ChannelVideoItem>, Unit> {
    override fun invoke(t: List<ChannelVideoItem>) {
        // Pushes the received list into the folder adapter.
        presenter.folderAdapter.setItems(t, true)
    }
}
