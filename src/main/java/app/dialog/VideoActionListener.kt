/*
 * Callbacks that report a renamed video with its new name, or a deleted video.
 */
package app.dialog

import app.link.VideoItem

interface VideoActionListener {
    fun onRename(info: VideoItem, newName: String)
    fun onDelete(info: VideoItem)
}
