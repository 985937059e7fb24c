/*
 * Base for handlers that take a MediaItem and may report a string back through callback.
 */
package app.player.playlist

abstract class BaseMessageHandler {
    var callback: Function1<String, Unit>? = null

    abstract fun handle(data: MediaItem)
}
