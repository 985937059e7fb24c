package app.ui

import app.player.playlist.MediaItem

/**
 * An image item: ImageDetailActivity shows it. privacy tells where it is kept, mode where it was
 * opened from (1: the download list).
 */
class ActivityLauncher(size: Long, time: Long, name: String, path: String, mimeType: String) :
    MediaItem(time, size, name, path, mimeType) {
    var privacy = 0
    var mode = 0
}
