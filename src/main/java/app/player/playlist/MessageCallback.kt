package app.player.playlist

/**
 * Passes the item's path through unchanged; nothing happens when no callback is set.
 */
class MessageCallback : BaseMessageHandler() {
    override fun handle(data: MediaItem) {
        val callback = this.callback
        if (callback != null) {
            callback(data.path)
        }
    }
}
