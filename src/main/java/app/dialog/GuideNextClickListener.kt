/*
 * Handles taps on the guide button. On the last page it cancels the dialog; otherwise it moves the
 * pager one page forward and stamps the poller's lastTickMillis with the current time.
 */
package app.dialog

import android.view.View
import ui.binding.PagerIndicatorBinding

internal class GuideNextClickListener(
    private val dialog: GuideDialog,
    private val binding: PagerIndicatorBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewPager = binding.viewPager
        val currentItem = viewPager.currentItem

        if (currentItem >= dialog.adapter.itemCount - 1) {
            dialog.cancel()
        } else {
            dialog.bindingLazy.value.viewPager.currentItem = currentItem + 1
            dialog.autoPlayTimer.lastTickMillis = System.currentTimeMillis()
        }
    }
}
