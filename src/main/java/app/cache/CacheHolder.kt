package app.cache

import android.content.Context
import app.dispatch.BackgroundDispatcher
import app.link.VideoBucketSet
import app.link.VideoItem
import app.util.DisplayUtil

/**
 * Scans the device's videos and keeps the result in DisplayUtil for the home tab.
 */
class CacheHolder {

    /**
     * Runs the MediaStore scan on the calling thread, stores the buckets and videos, marks them
     * loaded and hands them to the parked callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBuckets(context: Context) {
        val callback = { buckets: List<*>, videos: MutableList<*>? ->
            DisplayUtil.bucketSets = buckets as MutableList<VideoBucketSet>
            DisplayUtil.videoList = (videos ?: ArrayList<VideoItem>()) as MutableList<VideoItem>
            DisplayUtil.isLoaded = true
            DisplayUtil.isLoading = false
            val pending = DisplayUtil.pendingCallback
            DisplayUtil.pendingCallback = null
            pending?.invoke(DisplayUtil.bucketSets!!, DisplayUtil.videoList!!)
        }
        BackgroundDispatcher(3, context, callback).run()
    }

    companion object {
        val instance = CacheHolder()
    }
}
