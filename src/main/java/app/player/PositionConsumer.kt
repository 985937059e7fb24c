/*
 * Stores each value the poll lets through in lastPosition, then passes it to delegate.㠙.
 */
package app.player

import io.reactivex.functions.Consumer

class PositionConsumer<T>(private val player: ExoVideoPlayer) : Consumer<T> {
    override fun accept(t: T) {
        val c = (t as Number).toInt()
        player.lastPosition = c
        player.delegate.㠙(c)
    }
}
