/*
 * Holds videos sharing one size, format, name and thumbnail.
 */
package app.hls

class VideoGroup(val size: Long, val name: String, val thumbUrl: String, pageUrl: String, val format: String) {
    val videos: ArrayList<VideoInfo> = ArrayList<VideoInfo>()
}
