/*
 * Maps each tick to delegate.㔮's bufferedPercentage, or 0 when 㔮 is null, whatever the tick's
 * value.
 */
package app.player

import io.reactivex.functions.Function

class PlaybackPositionMapper<T, R>(private val player: ExoVideoPlayer) : Function<T, R> {
    override fun apply(time: T & Any): R {
        (time as Number).toLong()
        return player.delegate.㔮?.bufferedPercentage.let { it ?: 0 } as R
    }
}
