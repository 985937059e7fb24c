package app.browser

import android.view.View

/**
 * Takes clicks that must not reach the views below (the progress bar, the button while it spins).
 */
class BrowserClickHandler(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
