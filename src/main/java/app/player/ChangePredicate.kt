/*
 * Lets a value through only when its Int form differs from lastPosition.
 */
package app.player

import io.reactivex.functions.Predicate

class ChangePredicate<T>(private val player: ExoVideoPlayer) : Predicate<T> {
    override fun test(time: T & Any) = player.lastPosition != (time as Number).toInt()
}
