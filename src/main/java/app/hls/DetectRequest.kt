/*
 * Holds one detection request (name, page, video URL, format and headers) and derives the referer
 * from those headers.
 */
package app.hls

import java.util.Locale

class DetectRequest(name: String, pageUrl: String, videoUrl: String, format: String, requestHeader: Map<String, String>) {
    val name: String
    val pageUrl: String
    val videoUrl: String
    val format: String
    val headers: Map<String, String>

    init {
        this.name = name
        this.pageUrl = pageUrl
        this.videoUrl = videoUrl
        this.format = format
        this.headers = requestHeader
    }

    /**
     * Returns the first header whose key equals referer ignoring case, so Referer and REFERER both
     * match; with none, falls back to pageUrl.
     */
    val referer: String
        get() {
            for (entry in headers.entries) {
                if (entry.key.lowercase(Locale.getDefault()) == "referer") {
                    return entry.value
                }
            }
            return pageUrl
        }
}
