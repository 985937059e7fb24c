/*
 * Forwards each (item, position) call to the controller's onItemClick, read at call time, so a
 * later reassignment is used and null does nothing.
 */
package app.channel

import app.api.ChannelVideoItem

class FileClickForwarder : (ChannelVideoItem, Int) -> Unit {
    val controller: UserChannelController
    constructor(controller: UserChannelController) { this.controller = controller }
    override fun invoke(item: ChannelVideoItem, position: Int) {
        (controller.onItemClick)?.invoke(item, position)
    }
}
