package app.player

class PlaybackPositionMapper<T, R>(private val player: ExoVideoPlayer) : u3af9.u3e5_2<T, R> {
    override fun apply(time: T & Any): R {
        (time as Number).toLong()
        // The tick value is unused. The result is 㔮's ࡉ() value, or 0 when 㔮 is null, cast
        // unchecked to R.
        return player.delegate.㔮?.ࡉ().let { it ?: 0 } as R
    }
}
