package app.channel

import app.api.FileLinkInfo
import app.base.DataSource

/**
 * Both loads report through a callback that may receive null.
 */
interface ChannelApi : DataSource {
    fun loadChannels(pageToken: String?, limit: Int, type: Int, callback: (FileLinkInfo?) -> Unit)
    fun loadVideos(parentPath: String?, linkId: String?, limit: Int, type: Int, callback: (FileLinkInfo?) -> Unit)
}
