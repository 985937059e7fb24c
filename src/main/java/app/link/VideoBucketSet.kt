package app.link

/**
 * videos is mutable; VideoBucketGrouper adds to it in place, and equality compares the list
 * contents.
 */
data class VideoBucketSet(
    val bucket: String,
    var videos: ArrayList<VideoItem>
)
