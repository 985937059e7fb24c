/*
 * A scroll view that reports its width and height to one registered callback after each layout
 * pass that changed its bounds; setting a new callback replaces the old one.
 */
package com.vd.tebox.player.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class SoftCheckScrollview(context: Context, attr: AttributeSet?) : ScrollView(context, attr) {
    private var sizeChangeCallback: ((Int, Int) -> Unit)? = null


    fun setSizeChangeCallback(callback: (Int, Int) -> Unit) {
        sizeChangeCallback = callback
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // changed is false when position and size stay the same, so unchanged passes don't fire
        // the callback.
        if (changed) {

            sizeChangeCallback?.invoke(width, height)
        }
    }
}
