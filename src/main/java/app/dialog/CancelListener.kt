/*
 * Clears the guide dialog's auto-play timer on cancel: any live subscription is disposed and
 * unset, and the tick callback is dropped, so no tick can follow.
 */
package app.dialog

import android.content.DialogInterface

internal class CancelListener(
    private val dialog : GuideDialog
) : DialogInterface.OnCancelListener
{
    override fun onCancel(dialog : DialogInterface?) {
        val autoPlayTimer = this.dialog.autoPlayTimer
        val subscription = autoPlayTimer.subscription
        if (subscription != null) {
            if (!subscription.isDisposed) {
                subscription.dispose()
            }
            // Reset even when already disposed, so later checks see no subscription at all.
            autoPlayTimer.subscription = null
        }
        autoPlayTimer.onTick = null
    }
}
