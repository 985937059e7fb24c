/*
 * Serves videos and bucket sets from the shared lists in DisplayUtil, loading them on a background
 * thread when not yet loaded. requestData and setBucketCallback each store their callback and call
 * fetchData. fetchData delivers to whichever callbacks are set and then clears both, so each
 * registration fires at most once.
 */
package app.home

import android.app.Activity
import android.content.Context
import app.cache.CacheHolder
import app.link.VideoBucketSet
import app.link.VideoItem
import app.util.DisplayUtil

class LocalDiskDataSource(
    context: Activity
) : DiskDataSource {

    var dataCallback: ((List<VideoItem>) -> Unit)? = null
    var bucketCallback: ((List<VideoBucketSet>) -> Unit)? = null
        private set
    val context: Context = context

    override fun requestData(cb: (List<VideoItem>) -> Unit) {
        dataCallback = cb
        fetchData()
    }

    fun fetchData() {
        val callback = { 
            buckets: MutableList<VideoBucketSet>, 
            videos: MutableList<VideoItem> ->
            dataCallback?.invoke(videos)
            bucketCallback?.invoke(buckets)
            dataCallback = null
            bucketCallback = null
        }
        // When the lists are already loaded, the callbacks run synchronously on the caller's
        // thread, and null lists are passed as empty ones.
        if (DisplayUtil.isLoaded) {
            callback(
                DisplayUtil.bucketSets ?: mutableListOf(), 
                DisplayUtil.videoList ?: mutableListOf()
            )
        } else {
            // Otherwise the callback waits in the single pendingCallback slot, and isLoading keeps
            // repeated requests from starting another loader thread.
            DisplayUtil.pendingCallback = callback
            if (!DisplayUtil.isLoading) {
                DisplayUtil.isLoading = true
                Thread { CacheHolder.instance.getBuckets(context) }.start()
            }
        }
    }

    override fun removeItem(v: VideoItem) {
        val videos = DisplayUtil.videoList
        videos?.remove(v)
        val buckets = DisplayUtil.bucketSets
        buckets?.let { list ->
            for (bucket in list) {
                // Only the first bucket with a matching bucket value is changed.
                if (bucket.bucket == v.bucket) {
                    bucket.videos.remove(v)
                    break
                }
            }
        }
    }

    override fun setBucketCallback(cb: (List<VideoBucketSet>) -> Unit) {
        bucketCallback = cb
        fetchData()
    }
}
