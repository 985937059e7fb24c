package gesture

import android.graphics.Canvas
import android.view.MotionEvent

/**
 * What GestureUnLockView asks of its pattern helper: it hands over its size, drawing and touches,
 * and hears the finished pattern through onCompleteBlock.
 */
abstract class BaseGestureHelper {
    var onCompleteBlock: ((List<Int>) -> Unit)? = null

    abstract fun updateSize(width: Int, height: Int)

    abstract fun draw(canvas: Canvas)

    abstract fun onTouchEvent(event: MotionEvent): Boolean

    /** Clears the drawn pattern. */
    abstract fun reset()

    /** Shows the drawn pattern as wrong until the next reset. */
    abstract fun showError()
}
