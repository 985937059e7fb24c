/*
 * Requests the next page when the current item count ends on a page boundary, and otherwise marks
 * paging finished. An empty adapter or hasMore being false does nothing.
 */
package app.channel

class PageLoadAction(presenter: UserChannelController, channel: ChannelInfo?) : Function0<Unit> {
    private val presenter: UserChannelController = presenter
    private val channel = channel

    override fun invoke() {
        if (presenter.hasMore) {
            val total = presenter.adapter.getDataCount()
            if (total != 0) {
                // Only a completely filled last page means more items may follow.
                if (total % presenter.pageSize == 0) {
                    channel?.let { info ->
                        presenter.adapter.setLoading(true)
                        // For example, with pageSize 20 and total 40 this calls loadPage(3, uid,
                        // ""), while a total of 45 takes the else branch.
                        presenter.listener?.loadPage(total / presenter.pageSize + 1, info.uid, "")
                    }
                } else {
                    presenter.hasMore = false
                    presenter.adapter.setLoading(false)
                }
            }
        }
    }
}
