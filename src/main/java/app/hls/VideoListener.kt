/*
 * Callbacks for videos added or parsed in a group, and data changes.
 */
package app.hls

interface VideoListener {
    fun onVideoAdded(info: VideoInfo, videoGroup: VideoGroup)

    fun onVideoParsed(info: VideoInfo, videoGroup: VideoGroup)

    fun onDataChanged()
}
