/*
 * Holds a media entry's id, size, name, mutable path and MIME type, plus a list position and
 * folder.
 */
package app.player.playlist

open class MediaItem(
    val id: Long,
    val size: Long,
    val name: String,
    @JvmField var path: String,
    val mimeType: String
) {
    var position: Int = 0
    var folder: MediaInfo? = null

    fun setPath(path: String) {
        this.path = path
    }
}
