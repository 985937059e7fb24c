/*
 * Writes the width and height it receives into the video item, replacing earlier values.
 */
package app.channel

import app.api.ChannelVideoItem

class ImageSizeCallback(adapter: ChannelVideoAdapter, private val item: ChannelVideoItem) : Function2<Int, Int, Unit> {
    override fun invoke(width: Int, height: Int) {
        item.width = width
        item.height = height
    }
}
