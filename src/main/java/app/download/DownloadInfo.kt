package app.download

class DownloadInfo(
    val name: String,
    var url: String,
    val iconUrl: String,
    val fileId: String,
    val size: Long,
    val linkId: String,
    val userId: String,
    val channelId: String,
    val referer: String,
    val sourceType: Int,
    val mimeType: String,
    val time: Long,
) {
    /**
     * Besides url, status and progress are the only mutable fields; both start at 0.
     */
    var status = 0
    var progress = 0
}
