/*
 * Intent setup function that stores the channel under "channel_info" and stores the directory
 * under "dir_info" only when one is given.
 */
package app.channel

import android.content.Intent

class IntentExtrasSetter(
    val channelInfo: ChannelInfo,
    val dirInfo: FileInfo?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("channel_info", channelInfo)
        if (dirInfo != null) {
            intent.putExtra("dir_info", dirInfo)
        }
    }
}
