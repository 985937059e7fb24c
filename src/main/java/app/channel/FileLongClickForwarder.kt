/*
 * Forwards each (item, position) call to the controller's onFileClick, read at call time; nothing
 * happens while it is null.
 */
package app.channel

import app.api.ChannelVideoItem

class FileLongClickForwarder : (ChannelVideoItem, Int) -> Unit {
    val controller: UserChannelController
    constructor(controller: UserChannelController) { this.controller = controller }
    override fun invoke(item: ChannelVideoItem, position: Int) {
        (controller.onFileClick)?.invoke(item, position)
    }
}
