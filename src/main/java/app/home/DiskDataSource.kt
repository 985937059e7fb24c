/*
 * Contract for a source that delivers videos or bucket sets through callbacks and removes a single
 * video.
 */
package app.home

import app.base.DataSource
import app.link.VideoBucketSet
import app.link.VideoItem

interface DiskDataSource : DataSource {
    fun requestData(cb: (List<VideoItem>) -> Unit)

    fun removeItem(v: VideoItem)

    fun setBucketCallback(cb: (List<VideoBucketSet>) -> Unit)
}
