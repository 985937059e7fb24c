/*
 * Routes a click by buttonType: BTN_BACK runs the activity's back handling, and any other value
 * asks the popup listener to advance to the next item.
 */
package app.player.playlist

import android.view.View

internal class ClickListener(
    private val host: PlayerControls,
    private val buttonType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (buttonType) {
            BTN_BACK -> host.activity.onBackPressed()
            else -> {
                // With no popup listener set, the click does nothing.
                host.popupListener?.onNext()
            }
        }
    }

    companion object {
        const val BTN_BACK = 0
    }
}
