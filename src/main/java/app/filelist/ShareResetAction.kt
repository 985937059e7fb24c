/*
 * A callable that turns subscription off on the activity, updating both the toggle and the
 * subscribed flag.
 */
package app.filelist

import com.vd.tebox.player.app.act.sr.ShareReceiveActivity

class ShareResetAction(private val activity: ShareReceiveActivity) : () -> Unit {
    override fun invoke() {
        val myCollectionList = ShareReceiveActivity.PLACEHOLDER_INDEX

        activity.toggleSubscribe(false)
        activity.setSubscribed(false)
    }
}
