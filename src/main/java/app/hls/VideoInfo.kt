package app.hls

import app.link.FileUtils

class VideoInfo(@JvmField val name: String, @JvmField val pageUrl: String, @JvmField var videoUrl: String, @JvmField val thumbUrl: String, @JvmField val format: String, @JvmField var width: Int, @JvmField var height: Int, @JvmField var durationMs: Long) {
    val sizeBytes: Long get() = downloadedBytes

    @JvmField
    var state: Int = 0
    @JvmField
    var downloadedBytes: Long = 0
    @JvmField
    var cookies: String = ""
    @JvmField
    var referer: String = ""

    /**
     * The segments a playlist's video has; its size is estimated from the first one's length.
     */
    @JvmField
    var segmentCount: Int = 1
    @JvmField
    var userAgent: String = ""

    // 计算缓存 key：Dailymotion、Pornhub 特殊处理，其他为 cookies 或 url 的 hash
    fun computeCacheKey(): String {
        var key = ""
        // Dailymotion：组合 pageUrl 的路径前缀、playlist 参数与 videoUrl 的最后一段后做哈希
        if (pageUrl.contains("www.dailymotion.com") && videoUrl.contains("dailymotion.com")) {
            try {
                val playId = pageUrl.indexOf("playlist=", 0)
                val dmPathId = pageUrl.lastIndexOf("/")
                val cdnPathId = videoUrl.lastIndexOf("/")
                // All three indices must be positive, otherwise this step is skipped and the next
                // rule applies.
                if (playId > 0 && dmPathId > 0 && cdnPathId > 0) {
                    // The key is the page path up to its last "/", then "playlist=…", then the
                    // video URL's last "/segment".
                    val url = pageUrl.substring(0, dmPathId + 1) + pageUrl.substring(playId) + videoUrl.substring(cdnPathId)
                    // Keys are decimal 32-bit hashes. They may be negative and may collide.
                    key = url.hashCode().toString()
                }
            } catch (e: Exception) {
            }
        }
        if (key.isNotEmpty()) return key
        // Pornhub 相关地址：对经两次 cleanUrl 处理的 videoUrl 做哈希
        if (pageUrl.contains("pornhub.com") || videoUrl.contains("phncdn.com")) {
            val url = FileUtils.cleanUrl(FileUtils.cleanUrl(videoUrl))
            key = url.hashCode().toString()
        }
        if (key.isNotEmpty()) return key
        // 兜底：使用 cookies（若有）或 videoUrl 做哈希
        return (if (cookies.isEmpty()) videoUrl else cookies).hashCode().toString()
    }
}
