/*
 * Paged channel data source: each load takes a user id, a page and a page size, and hands a
 * nullable FileLinkInfo to an optional callback.
 */
package app.channel

import app.api.FileLinkInfo
import app.base.DataSource

interface ChannelApi : DataSource {
    fun loadChannels(uid: String, page: Int, pageSize: Int, callback: Function1<in FileLinkInfo?, Unit>?)
    fun loadVideos(uid: String, channelId: String, page: Int, pageSize: Int, callback: Function1<in FileLinkInfo?, Unit>?)
}
