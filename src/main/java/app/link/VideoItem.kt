package app.link

class VideoItem(
    var title: String,
    val path: String,
    val resolution: String,
    val size: Long,
    val duration: Long,
    var dateAdded: Long,
    val bucket: String
) {
    /**
     * Always false: it is a val with no other initializer.
     */
    val selected: Boolean = false
}
