package app.player

class ChangePredicate<T>(private val player: ExoVideoPlayer) : u3af9.u3f89_2<T> {
    /**
     * Passes a value only when it differs from lastPosition; non-Number values throw.
     */
    override fun test(time: T) = player.lastPosition != (time as Number).toInt()
}
