// Stand-in for ExoPlayer's progressive media source, as an SDK copy names it.
package source

fun interface ProgressiveSource {
    fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
}
