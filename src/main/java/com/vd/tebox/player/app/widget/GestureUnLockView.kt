/*
 * Passes drawing, sizing and touch handling of a gesture-lock pattern to a GestureHelper, which
 * reports a finished pattern as a list of ints to the listener. Styled attributes supply a lock
 * type, exposed through getType, and an editable flag handed to the helper. onLayout pushes the
 * laid-out size into the helper, and setOnResultListener forwards the callback to it.
 */
package com.vd.tebox.player.app.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.vd.tebox.player.R
import gesture.BaseGestureHelper
import gesture.GestureHelper

class GestureUnLockView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var gestureHelper: BaseGestureHelper? = null
    private var laidOut = false
    private var onResultListener: ((List<Int>) -> Unit)? = null
    private var type = 2

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GestureUnLockView)
        type = ta.getInt(R.styleable.GestureUnLockView_lockType, 2)
        val editable = ta.getInt(R.styleable.GestureUnLockView_lockEditable, 0)
        ta.recycle()

        gestureHelper = GestureHelper(this, editable)
        gestureHelper!!.onCompleteBlock = onResultListener
        if (laidOut) {
            gestureHelper!!.updateSize(width, height)
        }
        postInvalidate()
    }


    fun getType(): Int {
        return type
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        gestureHelper?.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        laidOut = true
        // The helper gets the view's own pixel size, right minus left by bottom minus top, on
        // every layout pass.
        gestureHelper?.updateSize(right - left, bottom - top)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, touches go to the default View handling instead, so no pattern can be
        // drawn.
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        // With no helper this returns false, so the view stops receiving the rest of that gesture.
        return gestureHelper?.onTouchEvent(event) ?: false
    }

    fun setOnResultListener(completeListener: (List<Int>) -> Unit) {
        onResultListener = completeListener
        gestureHelper?.apply {
            onCompleteBlock = completeListener
        }
    }
}
