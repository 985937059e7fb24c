/*
 * Groups videos into per-bucket sets, keyed by bucket name, keeping insertion order.
 */
package app.link

class VideoBucketGrouper(
    val callback: (List<VideoBucketSet>, MutableList<VideoItem>) -> Unit
) {
    val buckets = HashMap<String, VideoBucketSet>()

    fun addVideo(video: VideoItem) {
        // An empty bucket is filed under "unknown", so it merges with a bucket literally named
        // "unknown".
        val bucketKey = video.bucket.ifEmpty { "unknown" }
        val bucketSetList = buckets.getOrPut(bucketKey) {
            VideoBucketSet(bucketKey, ArrayList())
        }
        bucketSetList.videos.add(video)
    }
}
