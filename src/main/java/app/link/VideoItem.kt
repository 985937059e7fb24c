package app.link

class VideoItem(
    var title: String,
    var path: String,
    val resolution: String,
    val size: Long,
    val duration: Long,
    var dateAdded: Long,
    val bucket: String
) {
    /**
     * Set when the user deletes or renames the file itself; left false, DownloadCache only
     * records the change (adding to private hides the video this way).
     */
    var selected: Boolean = false
}
