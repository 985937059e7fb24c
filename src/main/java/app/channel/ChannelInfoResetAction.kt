/*
 * Sets the activity's subscribed and loading flags to false on every invocation.
 */
package app.channel

import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity

class ChannelInfoResetAction(private val activity: UserChannelInfoActivity) : Function0<Unit> {
    override fun invoke() {
        activity.subscribed = false
        activity.loading = false
    }
}
