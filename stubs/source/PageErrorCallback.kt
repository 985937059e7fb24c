// Stand-in for ExoPlayer's progressive media period, as an SDK copy names it.
package source

import extractor.PlayInfo

open class PageErrorCallback {
    @JvmField var seekMap: PlayInfo? = null
    @JvmField var headers: Any? = null
    @JvmField var durationUs = 0L
    @JvmField var length = 0L
    @JvmField var isLive = false
    @JvmField var dataType = 0
    @JvmField var listener: Any? = null
    @JvmField var prepared = false

    open fun maybeFinishPrepare() {
        prepared = true
    }
}
