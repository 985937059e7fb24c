/*
 * Opens a channel's info screen when a channel item is clicked, then logs a click analytics event.
 * The clicked entity is copied field by field into ChannelInfo and passed through IntentPutter to
 * UserChannelInfoActivity. The event reports the number of channels counted in the download store
 * as its history value.
 */
package app.home

import app.base.ItemClickCallback
import app.channel.ChannelInfo
import app.channel.IntentPutter
import app.entity.UserChannelEntity
import app.link.AnalyticsLogger
import app.link.startActivityWithIntent
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity

class ChannelClickListener(
    val host: ChannelSection
) : ItemClickCallback {
    override fun onItemClick(position: Int, item: Any?) {
        // Any item that is not a UserChannelEntity, including null, throws here before anything is
        // started or logged.
        val entity = item as UserChannelEntity
        
        val channelInfo = ChannelInfo(
            entity.userId,
            entity.name,
            entity.avatar,
            entity.email,
            entity.linkId,
            entity.type
        )
        
        host.activity.startActivityWithIntent(
            UserChannelInfoActivity::class.java,
            IntentPutter(channelInfo, -1)
        )
        
        // 统计
        val count = TheApplication.AppAccess.getDatabase()!!
            .getDownloadDao()
            .countChannels()
        
        val map = java.util.HashMap<String, String>()
        map["value"] = "sub"
        map["history"] = count.toString()
        
        AnalyticsLogger.logEvent("home_channel_click_and", map)
    }
}
