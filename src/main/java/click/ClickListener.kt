package click

import android.view.View

/**
 * Hands each click on to the listener it wraps.
 */
class ClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClick(v)
    }
}
