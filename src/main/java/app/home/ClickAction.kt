/*
 * Runs the callback on click. Type 0 requires a non-null callback, and other types skip a null
 * one.
 */
package app.home

import android.view.View

class ClickAction(
    val callback: (() -> Unit)?, 
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> callback!!.invoke()
            else -> callback?.invoke()
        }
    }
}
