package app.player.playlist

/**
 * Extends MediaItem with fields used for playback. init copies resolution and durationMs from the
 * constructor into the mutable properties; the remaining fields start at their defaults.
 */
class VideoItem(name: String, path: String, resolution: String, size: Long, durationMs: Long, id: Long, mimeType: String) : MediaItem(id, size, name, path, mimeType) {
    var sizeBytes: Long = 0L
    var durationMs: Long = 0L
    var resolution: String? = null
    var selected: Boolean = false
    var progress: Long = 0L
    var sourceType: Int = 0
    var url: String = ""

    init {
        this.resolution = resolution
        this.durationMs = durationMs
    }
}
