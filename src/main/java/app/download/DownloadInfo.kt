package app.download

class DownloadInfo(
    val name: String,
    var url: String,
    val fileType: String,
    val fileId: String,
    val size: Long,
    val linkId: String,
    val userId: String,
    val channelId: String,
    val referer: String,
    val from: Int,
    val mimeType: String,
    val duration: Long,
) {
    /**
     * Besides url, retryCount and state are the only mutable fields; both start at 0. They carry the
     * video's width and height.
     */
    var retryCount = 0
    var state = 0
}
