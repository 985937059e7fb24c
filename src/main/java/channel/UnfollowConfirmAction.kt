package channel

import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity

/**
 * Runs when the user confirms unfollowing: the button shows "follow" again before the
 * subscription is dropped.
 */
class UnfollowConfirmAction(private val activity: UserChannelInfoActivity) : Function0<Unit> {
    override fun invoke() {
        activity.updateSubscribeButton(false)
        activity.changeSubscription(false)
    }
}
