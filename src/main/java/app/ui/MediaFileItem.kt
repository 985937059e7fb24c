package app.ui

import app.player.playlist.MediaItem

/**
 * A simple MediaItem subclass used to represent a single file.
 */
class MediaFileItem(id: Long, size: Long, name: String, path: String, mimeType: String) : MediaItem(id, size, name, path, mimeType)
