/*
 * Writes the channel info and the tab index into an intent under the keys channel_info and
 * tab_idx.
 */
package app.channel

import android.content.Intent

class IntentPutter(channelInfo: ChannelInfo, index: Int) : Function1<Intent, Unit> {

    private val channelInfo: ChannelInfo = channelInfo
    private val index = index
    private val dirInfo: FileInfo? = null

    override fun invoke(intent: Intent) {
        intent.putExtra("channel_info", channelInfo)
        intent.putExtra("tab_idx", index)
        dirInfo?.let {
            intent.putExtra("dir_info", it)
        }
    }
}
