package app.channel

import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity

/**
 * The confirmed unfollow of a channel page: the button first, then the stored subscription.
 */
class UnfollowConfirmAction(private val activity: UserChannelInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.updateSubscribeButton(false)
        activity.changeSubscription(false)
    }
}
