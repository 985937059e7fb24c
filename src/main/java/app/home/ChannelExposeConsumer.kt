/*
 * Receives the channel list, shows or hides the section, fills the channel adapter and logs an
 * exposure event. It then calls the host's onBound hook, even for an empty list.
 */
package app.home

import androidx.core.view.isVisible
import app.entity.UserChannelEntity
import app.link.AnalyticsLogger
import io.reactivex.functions.Consumer

class ChannelExposeConsumer<T>(
    val host: ChannelSection
) : Consumer<T> {
    override fun accept(value: T) {
        @Suppress("UNCHECKED_CAST")
        val channels = value as List<UserChannelEntity>
        host.binding.rootLayout.isVisible = channels.isNotEmpty()
        if (channels.isNotEmpty()) {
            host.channelAdapter.value.setItems(channels, true)
            // With three channels, two of which have a non-zero sub, the event carries sub=2 and
            // history=3.
            val subCount = channels.count { it.sub != 0 }
            val map = java.util.HashMap<String, String>()
            map["sub"] = subCount.toString()
            map["history"] = channels.size.toString()
            AnalyticsLogger.logEvent("home_channel_expose_and", map)
        }
        host.onBound?.invoke()
    }
}
